/*
 * Handles the "next" tap on the division challenge screen by showing the held interstitial with a
 * ChallengeDivisionAdListener as its full-screen callback.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionNextClickListener implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionNextClickListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // If no interstitial is held, the tap navigates at once, as after the ad.
        if (ad != null) {
            // The listener is attached before show() so the ad's dismissal runs its
            // onAdDismissedFullScreenContent, which is the same method the null branch calls
            // directly.
            ad.setFullScreenContentCallback(new ChallengeDivisionAdListener(activity));
            ad.show(activity);
        } else {
            new ChallengeDivisionAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
