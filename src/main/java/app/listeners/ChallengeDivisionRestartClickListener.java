/*
 * Restarts ChallengeDivisionActivity when clicked. It launches a fresh instance and then finishes
 * the one it holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionRestartClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent challengeMenuScreen = new Intent(activity, ChallengeDivisionActivity.class);
        activity.startActivity(challengeMenuScreen);
        // Zero for both animations suppresses the transition. It is placed after startActivity so
        // that it applies to this launch.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionRestartClickListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }
}
