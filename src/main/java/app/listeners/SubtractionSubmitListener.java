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
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            act.interstitialAd.setFullScreenContentCallback(new TestSubtractionExitAdListener(act));
            ad.show(act);
        } else {
            new TestSubtractionExitAdListener(act).onAdDismissedFullScreenContent();
        }
    }
}
