package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamSubtractionActivity;

public final class ExamSubtractionRetryListener implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionRetryListener(ExamSubtractionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        ExamSubtractionActivity act = activity;
        // The listener passed here is bound to this activity. The field is then read again, and d
        // runs only if it is non-null.
        act.interstitialAd.setFullScreenContentCallback(new ExamSubtractionAdCallback(act));
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            ad.show(act);
        }
    }
}
