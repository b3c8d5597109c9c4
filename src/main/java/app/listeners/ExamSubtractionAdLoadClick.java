/*
 * Sends a tap in the subtraction exam through an interstitial ad when one is held.
 * ExamSubtractionAdListener's dismissal step then opens MainActivity, resets the exam scores and
 * finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamSubtractionActivity;

public final
class ExamSubtractionAdLoadClick implements View.OnClickListener {
    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdLoadClick(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // When no ad is held, the tap leads on at once.
        if (ad != null) {
            // Once the ad is shown, the listener nulls interstitialAd, so a repeat tap skips it.
            ad.setFullScreenContentCallback(new ExamSubtractionAdListener(activity));
            ad.show(activity);
        } else {
            new ExamSubtractionAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
