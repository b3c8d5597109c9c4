/*
 * Restarts the multiplication challenge on a click. It launches a new
 * ChallengeMultiplicationActivity and finishes the current one, with the transition animation
 * turned off so the screen seems to reset in place.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;

public final class ChallengeMultiplicationRestartListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationRestartListener(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ChallengeMultiplicationActivity.class);
        activity.startActivity(intent);
        // Called right after startActivity, this removes the enter and exit animation for this
        // switch.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
