/*
 * Restarts the timed subtraction challenge by launching a new instance of its activity and
 * finishing the current one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final class ChallengeSubtractionRestartClick implements View.OnClickListener {
    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionRestartClick(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent restartIntent = new Intent(activity, ChallengeSubtractionActivity.class);
        activity.startActivity(restartIntent);
        // Zero for both animations makes the swap appear instant, with no transition.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
