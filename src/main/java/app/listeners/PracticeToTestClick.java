/*
 * Moves from the practice menu to the test menu, playing the shared click sound only when the
 * sound state is 1. It then finishes the practice menu after a slide transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class PracticeToTestClick implements View.OnClickListener {
    public final PracticeMenuActivity activity;

    public PracticeToTestClick(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int dynamicWorkFlowVariable = activity.settings.getSoundState();
        if (dynamicWorkFlowVariable == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent dynamicIntent = new Intent(activity, TestMenuActivity.class);
        activity.startActivity(dynamicIntent);
        // The slide runs in the opposite direction to the exam switch, and it is set right after
        // startActivity so it replaces the default transition.
        activity.overridePendingTransition(R.anim.slide_to_right, R.anim.slide_from_left);
        activity.finish();
    }
}
