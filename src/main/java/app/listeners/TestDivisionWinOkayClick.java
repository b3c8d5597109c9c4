/*
 * Handles the okay button on the division win screen. It shows the pending interstitial ad with a
 * TestDivisionAdCallback attached, or calls that callback's dismissal handler directly when no ad
 * is held. Either way, the screen moves on through the same callback code.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestDivisionActivity;

public final class TestDivisionWinOkayClick implements View.OnClickListener {
    public final TestDivisionActivity activity;

    public TestDivisionWinOkayClick(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Built anew per click. The other button on this screen pairs TestDivisionAdCallback2
        // instead.
        TestDivisionAdCallback callback = new TestDivisionAdCallback(activity);
        // The ad is shown only while it is non-null; without one the callback leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            callback.onAdDismissedFullScreenContent();
        }
    }

}
