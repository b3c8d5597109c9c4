/*
 * Switches from the exam menu to the challenge menu on tap, first playing the shared click sound
 * when gameProgress reports sound state 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ExamMenuToChallengeMenuListener implements View.OnClickListener {
    public final ExamMenuActivity activity;

    public ExamMenuToChallengeMenuListener(ExamMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.gameProgress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(this.activity, ChallengeMenuActivity.class);
        this.activity.startActivity(intent);
        // The override takes effect only right after startActivity, so the slide applies here;
        // finish then takes the exam menu off the back stack.
        this.activity.overridePendingTransition(R.anim.slide_to_left, R.anim.slide_from_right);
        this.activity.finish();
    }

}
