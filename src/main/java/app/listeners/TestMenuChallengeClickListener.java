/*
 * Switches from the test menu to the challenge menu on tap, playing the click sound first when the
 * settings' sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class TestMenuChallengeClickListener implements View.OnClickListener {

  public final TestMenuActivity activity;

  public TestMenuChallengeClickListener(TestMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {

    if (activity.settings.getSoundState() == 1) {
      MainActivity.clickSoundPlayer.start();
    }
    Intent i = new Intent(activity, ChallengeMenuActivity.class);
    // The slide animation set right after this call applies to the switch, and finishing removes
    // the test menu so Back skips it.
    activity.startActivity(i);
    // Bring transition effect
    activity.overridePendingTransition(R.anim.slide_to_right, R.anim.slide_from_left);
    // Close this screen
    activity.finish();
  }
}
