package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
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
        act.interstitialAd.setFullScreenContentCallback(new TestDivisionAdCloseCallback(act));
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            ad.show(act);
        }
    }
}
