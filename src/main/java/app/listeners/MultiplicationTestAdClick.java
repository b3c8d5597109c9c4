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
        TestMultiplicationActivity activityObj = activity;
        TestMultiplicationFirstAdCallback callback = new TestMultiplicationFirstAdCallback(activityObj);
        activityObj.interstitialAd.setFullScreenContentCallback(callback);
        // Read again after the call above. Nothing further runs while the field is null.
        InterstitialAd ad = activityObj.interstitialAd;
        if (ad != null) {
            ad.show(activityObj);
        }
    }
}
