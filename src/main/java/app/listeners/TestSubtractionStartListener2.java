package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Click listener on the subtraction test screen. Registers a
 * [TestSubtractionAdCallback] on the interstitial ad before showing the ad.
 */
public final class TestSubtractionStartListener2 implements View.OnClickListener {

    public final TestSubtractionActivity activity;

    public TestSubtractionStartListener2(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new TestSubtractionAdCallback and passes it to setFullScreenContentCallback() before show() is
        // called on the same ad.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new TestSubtractionAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new TestSubtractionAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
