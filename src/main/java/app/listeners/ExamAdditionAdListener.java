package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;

// Listener class for handling ad display in ExamAdditionActivity
public final class ExamAdditionAdListener implements View.OnClickListener {
    // Activity instance
    public final ExamAdditionActivity activity;

    /**
     * Keeps the exam activity whose interstitial ad flow this button drives.
     */
    public ExamAdditionAdListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds a new ExamAdCallback to this activity. That class decides the screen
        // after the ad.

        // If the ad is not null, show it.
        if (activity.interstitialAd != null) {
            // Set the callback for the ad.
            activity.interstitialAd.setFullScreenContentCallback(new ExamAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
