/*
 * Routes a tap in the division exam through an interstitial ad when the activity holds one, with
 * an ExamDivisionRestartAdCallback receiving the ad's events.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamDivisionActivity;

public final
class ExamDivisionAdLoadClick implements View.OnClickListener{
    public final ExamDivisionActivity activity;

    public ExamDivisionAdLoadClick(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // The tap leads on at once when no ad is held.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamDivisionRestartAdCallback(activity));
            ad.show(activity);
        } else {
            // Without an ad, the callback's dismissal step is called by hand, so the tap ends
            // where a closed ad would.
            new ExamDivisionRestartAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
