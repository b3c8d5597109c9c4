package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click leads
 * on at once.
 */
public final class ChallengeMultiplicationAdRequestListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationAdRequestListener(ChallengeMultiplicationActivity challengeMultiplicationActivity) {
        this.activity = challengeMultiplicationActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new ChallengeMultiplicationToMainAdCallback(activity));
            ad.show(activity);
        } else {
            new ChallengeMultiplicationToMainAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
