package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestSubtractionActivity;

public final class SubtractionSubmitListener implements View.OnClickListener {

    public final TestSubtractionActivity activity;


    public SubtractionSubmitListener(TestSubtractionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TestSubtractionActivity act = activity;
        // The listener passed here is bound to this activity. The field is then read again, and d
        // runs only if it is non-null.
        act.interstitialAd.setFullScreenContentCallback(new TestSubtractionExitAdListener(act));
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            ad.show(act);
        }
    }
}
