/*
 * Handles a tap on the division challenge screen by showing the activity's held interstitial ad
 * with a ChallengeDivisionAdCallback attached. If no ad is held, it calls that callback's
 * dismissal handler directly, so the tap moves on either way.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionAdClickListener implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdClickListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // With no ad held the tap leads on at once, as after the ad.
        if (ad != null) {
            // The callback is attached before show() so that the shown and dismissed events reach
            // it.
            ad.setFullScreenContentCallback(new ChallengeDivisionAdCallback(activity));
            ad.show(activity);
        } else {
            new ChallengeDivisionAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
