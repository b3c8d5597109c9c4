package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;

// Listener for ad functionality in ChallengeMultiplicationActivity
public final class ChallengeMultiplicationAdListener implements View.OnClickListener {
    // Activity instance
    public final ChallengeMultiplicationActivity activity;

    /**
     * Keeps the activity that this button drives.
     */
    public ChallengeMultiplicationAdListener(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The callback here is ChallengeMultiplicationAdListener2, made fresh per click. The
        // screen after the ad depends on that class, not on this listener.

        // If the interstitial ad is not null, show it.
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitial ad.
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeMultiplicationAdListener2(activity));
            // The activity is passed as the argument.
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeMultiplicationAdListener2(activity).onAdDismissedFullScreenContent();
        }
    }
}
