/*
 * Moves from the practice menu to the exam menu. It plays the shared click sound when the sound
 * setting is 1, opens ExamMenuActivity with a slide animation and finishes the practice menu.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;

public final class PracticeToExamClick implements View.OnClickListener {
    public final PracticeMenuActivity activity;

    public PracticeToExamClick(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int activityChangerValue = activity.settings.getSoundState();
        // Only the value 1 plays the sound; any other sound state stays silent.
        if (activityChangerValue == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent examMenuLanchAction = new Intent(activity, ExamMenuActivity.class);
        activity.startActivity(examMenuLanchAction);
        int transitionEnterAnim = R.anim.slide_to_left;
        int transitionExitAnim = R.anim.slide_from_right;
        // Called right after startActivity so the two slide animations replace the default
        // transition.
        activity.overridePendingTransition(transitionEnterAnim, transitionExitAnim);
        activity.finish();

    }
}
