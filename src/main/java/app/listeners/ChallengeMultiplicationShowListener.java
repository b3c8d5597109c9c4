package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;

// Listener class for handling ad display in ChallengeMultiplicationActivity
public final class ChallengeMultiplicationShowListener implements View.OnClickListener {
    // Activity instance
    public final ChallengeMultiplicationActivity activity;

    /**
     * Keeps the activity; each click ties the ad to this instance.
     */
    public ChallengeMultiplicationShowListener(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh ChallengeMultiplicationAdCallback is made per click. What follows the ad is
        // decided there, not in this listener.

        // If the interstitial ad is not null, show it
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitial ad
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeMultiplicationAdCallback(activity));
            // The activity is passed as the argument.
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeMultiplicationAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
