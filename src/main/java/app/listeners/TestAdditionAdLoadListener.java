package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionAdLoadListener implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdLoadListener(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestAdditionActivity host = activity;

        c.b.b.a.a.y.a_2 ad = host.interstitialAd;
        // Without a stored interstitialAd the click is ignored. Otherwise each click builds a new
        // TestAdCallback2 for this activity.
        if (ad != null) {
            ad.b(new TestAdCallback2(host));
            ad.d(host);
        }
    }
}
