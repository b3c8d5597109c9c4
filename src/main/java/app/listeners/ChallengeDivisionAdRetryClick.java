/*
 * Sends the retry button through an interstitial ad. Each click builds a new
 * ChallengeDivisionRestartAdCallback bound to the activity, then either shows the loaded ad with
 * it or calls its dismissal handler directly.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionAdRetryClick implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdRetryClick(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeDivisionRestartAdCallback callback = new ChallengeDivisionRestartAdCallback(activity);

        // The ad is shown only while it is non-null; without one the callback leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // The callback is attached before show() so the ad's full-screen events reach it.
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            callback.onAdDismissedFullScreenContent();
        }

    }
}
