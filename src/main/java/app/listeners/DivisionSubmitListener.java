package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestDivisionActivity;

public final class DivisionSubmitListener implements View.OnClickListener {

    public final TestDivisionActivity activity;

    public DivisionSubmitListener(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TestDivisionActivity act = activity;
        // The listener passed here is bound to this activity. The field is then read again, and d
        // runs only if it is non-null.
        act.interstitialAd.b(new TestDivisionAdCloseCallback(act));
        c.b.b.a.a.y.a_2 ad = act.interstitialAd;
        if (ad != null) {
            ad.d(act);
        }
    }
}
