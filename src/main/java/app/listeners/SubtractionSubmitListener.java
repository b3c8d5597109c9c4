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
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestSubtractionExitAdListener(activity));
            ad.show(activity);
        } else {
            new TestSubtractionExitAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
