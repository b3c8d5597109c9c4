package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionAdClickListener2 implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdClickListener2(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        if (ad != null) {
            ad.b(new TestAdCallback(activity));
            ad.d(activity);
        }
    }
}
