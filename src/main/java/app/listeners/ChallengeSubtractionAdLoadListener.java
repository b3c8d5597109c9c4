package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * Click listener on the challenge subtraction screen. Registers a
 * [ChallengeSubtractionAdHandler] on the interstitial ad and shows the ad.
 */
public final class ChallengeSubtractionAdLoadListener implements View.OnClickListener {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionAdLoadListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new ChallengeSubtractionAdHandler and passes it to setFullScreenContentCallback() before show()
        // is called on the same ad.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeSubtractionAdHandler(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeSubtractionAdHandler(activity).onAdDismissedFullScreenContent();
        }
    }
}
