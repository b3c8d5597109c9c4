package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; if the ad is null, the click leads on at once.
 */
public final class ChallengeAdditionAdClickListener implements View.OnClickListener {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdClickListener(ChallengeAdditionActivity challengeAdditionActivity) {
        this.activity = challengeAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new ChallengeAdCallback(activity));
            ad.show(activity);
        } else {
            new ChallengeAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
