package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click leads
 * on at once.
 */
public final class TestMultiplicationAdClickListener implements View.OnClickListener {
    public final TestMultiplicationActivity activity;

    public TestMultiplicationAdClickListener(TestMultiplicationActivity testMultiplicationActivity) {
        this.activity = testMultiplicationActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new TestMultiplicationMenuAdCallback(activity));
            ad.show(activity);
        } else {
            new TestMultiplicationMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
