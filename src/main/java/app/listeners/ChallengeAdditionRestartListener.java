package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;

// Listener class for restarting the ChallengeAdditionActivity
public final class ChallengeAdditionRestartListener implements View.OnClickListener {
    // Activity instance
    public final ChallengeAdditionActivity activity;

    /**
     * Keeps the activity that this button restarts.
     */
    public ChallengeAdditionRestartListener(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Restarts by launching a new instance of the same activity and then closing this one.
        // Start a new instance of ChallengeAdditionActivity without any animation.
        activity.startActivity(new Intent(activity, ChallengeAdditionActivity.class));
        // Override the pending transitions to have no animation for the new activity and this activity.
        activity.overridePendingTransition(0, 0);
        // Both zero-transition calls come after startActivity and before finish(), so the new
        // screen replaces this one without an animation.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
