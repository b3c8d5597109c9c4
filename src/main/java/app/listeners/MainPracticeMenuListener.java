/*
 * On click, plays the shared click sound if it exists, then opens PracticeMenuActivity on top of
 * the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;

public final class MainPracticeMenuListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPracticeMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayer player = MainActivity.clickSoundPlayer;
        // A null player skips the sound only, and navigation still happens. This path does not
        // check any sound setting.
        if (player != null) {
            player.start();
        }
        activity.startActivity(new Intent(activity, PracticeMenuActivity.class));
    }
}
