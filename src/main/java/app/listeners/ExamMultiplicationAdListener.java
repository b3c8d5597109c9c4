package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

// Listener for handling ad display in ExamMultiplicationActivity
public final class ExamMultiplicationAdListener implements View.OnClickListener {
    // Activity instance
    public final ExamMultiplicationActivity activity;

    /**
     * Keeps the exam activity whose interstitial ad flow this button drives.
     */
    public ExamMultiplicationAdListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds a fresh ExamMultiplicationMenuAdCallback to this activity. The
        // navigation after the ad belongs to that class.

        // Show the ad if it's not null
        if (activity.interstitialAd != null) {
            // Set the callback to handle ad display and events
            activity.interstitialAd.setFullScreenContentCallback(new ExamMultiplicationMenuAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamMultiplicationMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
