/*
 * Handles a tap on the main screen. It plays the shared click sound if one exists, then opens the
 * challenge menu.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;

public final class MainChallengeMenuListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainChallengeMenuListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MediaPlayer player = MainActivity.clickSoundPlayer;
    // A null player means no click sound plays, but the menu still opens.
    if (player != null) {
      player.start();
    }
    activity.startActivity(new Intent(activity, ChallengeMenuActivity.class));
  }
}
