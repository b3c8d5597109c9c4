/*
 * Leads a tap in the subtraction challenge through an interstitial ad, if one is held, to
 * ChallengeSubtractionAdCallback. That callback's dismissal step opens MainActivity, resets the
 * scores and finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final
class ChallengeSubtractionAdLoadClick implements View.OnClickListener {
    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionAdLoadClick(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // No ad held means the tap leads on at once.
        if (ad != null) {
            // The callback is set before show(). It nulls interstitialAd once the ad appears, so
            // later taps skip the ad.
            ad.setFullScreenContentCallback(new ChallengeSubtractionAdCallback(activity));
            ad.show(activity);
        } else {
            new ChallengeSubtractionAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }

}
