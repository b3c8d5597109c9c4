/*
 * Moves from the challenge menu to the test menu on tap, first playing the shared click sound when
 * the menu's progress object reports sound state 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class ChallengeMenuToTestMenuListener implements View.OnClickListener {
    public final ChallengeMenuActivity activity;

    public ChallengeMenuToTestMenuListener(ChallengeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(this.activity, TestMenuActivity.class);
        this.activity.startActivity(intent);
        // The override takes effect only right after startActivity, so it sits here; finish then
        // removes the challenge menu, so Back does not return to it.
        this.activity.overridePendingTransition(R.anim.slide_to_left, R.anim.slide_from_right);
        this.activity.finish();
    }

}
