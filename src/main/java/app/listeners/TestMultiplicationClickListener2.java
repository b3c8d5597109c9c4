package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMultiplicationClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so TestMultiplicationAdListener2 is already attached
        // when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new TestMultiplicationAdListener2(activity));
            activity.interstitialAd.show(activity);
        } else {
            new TestMultiplicationAdListener2(activity).onAdDismissedFullScreenContent();
        }
    }

    public final TestMultiplicationActivity activity;

    public TestMultiplicationClickListener2(TestMultiplicationActivity activity) {
        this.activity = activity;
    }
}
