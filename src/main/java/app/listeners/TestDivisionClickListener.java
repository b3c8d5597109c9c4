package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestDivisionActivity;

public final class TestDivisionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so TestDivisionMenuAdCallback2 is already attached
        // when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new TestDivisionMenuAdCallback2(activity));
            activity.interstitialAd.show(activity);
        } else {
            new TestDivisionMenuAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }

    public final TestDivisionActivity activity;

    public TestDivisionClickListener(TestDivisionActivity activity) {
        this.activity = activity;
    }
}
