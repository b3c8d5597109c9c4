package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestDivisionActivity;

/**
 * Click listener on the division test screen. Registers a
 * [TestDivisionMenuAdCallbackB] on the interstitial ad and shows the ad.
 */
public final class TestDivisionAdLoadListener implements View.OnClickListener {

    public final TestDivisionActivity activity;

    public TestDivisionAdLoadListener(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new TestDivisionMenuAdCallbackB and passes it to setFullScreenContentCallback() before show() is
        // called on the same ad.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new TestDivisionMenuAdCallbackB(activity));
            activity.interstitialAd.show(activity);
        } else {
            new TestDivisionMenuAdCallbackB(activity).onAdDismissedFullScreenContent();
        }
    }
}
