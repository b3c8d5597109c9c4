/*
 * Handles the OK tap on the subtraction win screen. It shows the activity's interstitial ad when
 * one is held, or calls the dismiss callback directly when none is.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamSubtractionActivity;

public final class ExamSubtractionWinOkayClick implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionWinOkayClick(ExamSubtractionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // The callback is set before show, so it is in place when the ad is dismissed.
            ad.setFullScreenContentCallback(new ExamSubtractionAdCallback(activity));
            ad.show(activity);
        } else {
            new ExamSubtractionAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
