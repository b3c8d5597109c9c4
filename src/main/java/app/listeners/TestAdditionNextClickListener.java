package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Shows the held interstitial with a TestMenuAdCallback bound to this activity.
 */
public final class TestAdditionNextClickListener implements View.OnClickListener {
    public final TestAdditionActivity activity;
    public TestAdditionNextClickListener(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        // A null interstitialAd leaves the tap without effect, so no navigation happens.
        if (ad != null) {
            ad.b(new TestMenuAdCallback(activity));
            ad.d(activity);
        }
    }
}
