package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Click handler that pairs the activity's interstitialAd with a new
 * TestMultiplicationFirstAdCallback on every tap.
 */
public final class MultiplicationTestAdClick implements View.OnClickListener {
    public final TestMultiplicationActivity activity;

    public MultiplicationTestAdClick(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestMultiplicationFirstAdCallback callback = new TestMultiplicationFirstAdCallback(activity);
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
