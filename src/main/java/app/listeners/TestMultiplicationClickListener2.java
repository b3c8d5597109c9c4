package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMultiplicationClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before d runs, so TestMultiplicationAdListener2 is already attached
        // when d is called with this activity.
        activity.interstitialAd.setFullScreenContentCallback(new TestMultiplicationAdListener2(activity));

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    public final TestMultiplicationActivity activity;

    public TestMultiplicationClickListener2(TestMultiplicationActivity activity) {
        this.activity = activity;
    }
}
