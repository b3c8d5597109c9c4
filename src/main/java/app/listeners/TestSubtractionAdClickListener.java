package app.listeners;

import android.view.View;

import c.b.b.a.a.y.a_2;

import com.telvotra.supermaths.TestSubtractionActivity;

public final class TestSubtractionAdClickListener implements View.OnClickListener {
    public final TestSubtractionActivity activity;

    public TestSubtractionAdClickListener(TestSubtractionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.interstitialAd.b(new TestSubtractionMainAdCallback(this.activity));
        a_2 ad = this.activity.interstitialAd;
        if (ad != null) {
            ad.d(this.activity);
        }

    }

}
