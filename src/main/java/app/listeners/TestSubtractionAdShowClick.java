/*
 * Shows the held interstitial ad on a tap in the subtraction test. Once the ad closes,
 * TestSubtractionAdListener reopens TestSubtractionActivity, resets its scores and finishes the
 * current one.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestSubtractionActivity;

public final
class TestSubtractionAdShowClick implements View.OnClickListener{
    public final TestSubtractionActivity activity;

    public TestSubtractionAdShowClick(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // When interstitialAd is null, nothing is shown and the tap leads on at once.
        if (ad != null) {
            // The listener is attached before show(). It nulls interstitialAd when the ad appears,
            // so later taps skip it.
            ad.setFullScreenContentCallback(new TestSubtractionAdListener(activity));
            ad.show(activity);
        } else {
            new TestSubtractionAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
