package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

// Listener for handling ad display in ExamMultiplicationActivity
public final class ExamMultiplicationAdListener implements View.OnClickListener {
    // Activity instance
    public final ExamMultiplicationActivity activity;

    /**
     * Keeps the exam activity whose rewarded flow this button drives.
     */
    public ExamMultiplicationAdListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds a fresh ExamMultiplicationMenuAdCallback to this activity. The
        // navigation after the ad belongs to that class.
        ExamMultiplicationActivity examMultiplicationActivity = activity;

        // Show the ad if it's not null
        if (examMultiplicationActivity.rewardedAd != null) {
            // Set the callback to handle ad display and events
            examMultiplicationActivity.rewardedAd.setFullScreenContentCallback(new ExamMultiplicationMenuAdCallback(examMultiplicationActivity));
            examMultiplicationActivity.rewardedAd.show(examMultiplicationActivity);
        } else {
            new ExamMultiplicationMenuAdCallback(examMultiplicationActivity).onAdDismissedFullScreenContent();
        }
    }
}
