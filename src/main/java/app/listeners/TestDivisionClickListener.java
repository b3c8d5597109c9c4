package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestDivisionActivity;

public final class TestDivisionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before d runs, so TestDivisionMenuAdCallback2 is already attached
        // when d is called with this activity.
        activity.interstitialAd.setFullScreenContentCallback(new TestDivisionMenuAdCallback2(activity));

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    public final TestDivisionActivity activity;

    public TestDivisionClickListener(TestDivisionActivity activity) {
        this.activity = activity;
    }
}
