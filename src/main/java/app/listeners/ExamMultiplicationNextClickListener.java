package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Shows the held interstitial ad with an ExamMultiplicationAdCallback bound to this activity.
 */
public final class ExamMultiplicationNextClickListener implements View.OnClickListener {
    public final ExamMultiplicationActivity activity;
    public ExamMultiplicationNextClickListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // When interstitialAd is null, the tap leads on at once, as after the ad.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamMultiplicationAdCallback(activity));
            ad.show(activity);
        } else {
            new ExamMultiplicationAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
