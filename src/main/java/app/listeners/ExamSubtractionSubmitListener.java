package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamSubtractionActivity;

public final class ExamSubtractionSubmitListener implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionSubmitListener(ExamSubtractionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        ExamSubtractionActivity act = activity;
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            act.interstitialAd.setFullScreenContentCallback(new ExamSubtractionRestartAdListener(act));
            ad.show(act);
        } else {
            new ExamSubtractionRestartAdListener(act).onAdDismissedFullScreenContent();
        }
    }
}
