/*
 * Click handler that shows the subtraction exam's interstitial ad when one is loaded. Otherwise it
 * calls the same callback's dismissal method directly, so both cases reach the same next step.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Passes interstitialAd a new ExamSubtractionAdListener2, then calls its show method with the
 * activity.
 */
public final class ExamSubtractionAdClick implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdClick(ExamSubtractionActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamSubtractionAdListener2(activity));
            ad.show(activity);
        } else {
            // With no ad, the SDK never fires the callback, so it is invoked here by hand.
            new ExamSubtractionAdListener2(activity).onAdDismissedFullScreenContent();
        }
    }
}
