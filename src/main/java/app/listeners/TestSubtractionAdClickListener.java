/*
 * Tap handler that shows the subtraction test's interstitial ad, with a
 * TestSubtractionMainAdCallback attached to handle what follows once the ad is dismissed.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.telvotra.supermaths.TestSubtractionActivity;

public final class TestSubtractionAdClickListener implements View.OnClickListener {
    public final TestSubtractionActivity activity;

    public TestSubtractionAdClickListener(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = this.activity.interstitialAd;
        if (ad != null) {
            this.activity.interstitialAd.setFullScreenContentCallback(new TestSubtractionMainAdCallback(this.activity));
            ad.show(this.activity);
        } else {
            // With no ad loaded, calls the dismissal handler directly, so the tap leads to the
            // same next step as a closed ad.
            new TestSubtractionMainAdCallback(this.activity).onAdDismissedFullScreenContent();
        }

    }

}
