package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamDivisionActivity;

// Listener for handling ad display in ExamDivisionActivity
public final class ExamDivisionAdListener implements View.OnClickListener {
    // Activity instance
    public final ExamDivisionActivity activity;

    /**
     * Keeps the exam activity whose interstitial ad flow this button drives.
     */
    public ExamDivisionAdListener(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new ExamDivisionMenuAdCallback is bound per click. That class decides the screen shown
        // after the ad.

        // Check if the ad is not null, and if so, show it
        if (activity.interstitialAd != null) {
            // Set the callback for displaying the ad
            activity.interstitialAd.setFullScreenContentCallback(new ExamDivisionMenuAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamDivisionMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
