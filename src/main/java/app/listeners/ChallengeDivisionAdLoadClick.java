/*
 * Handles a tap in the division challenge that leads on past an interstitial ad. A
 * ChallengeDivisionMenuAdCallback2 handles the ad's events, and its dismissal step is the single
 * place where both paths end.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final
class ChallengeDivisionAdLoadClick implements View.OnClickListener{
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdLoadClick(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // A null ad makes the tap lead on at once.
        if (ad != null) {
            // The callback is attached before show() so that it receives the ad's events.
            ad.setFullScreenContentCallback(new ChallengeDivisionMenuAdCallback2(activity));
            ad.show(activity);
        } else {
            new ChallengeDivisionMenuAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }
}
