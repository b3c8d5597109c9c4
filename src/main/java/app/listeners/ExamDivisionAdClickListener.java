package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamDivisionActivity;

/**
 * Shows the held interstitial ad with an ExamDivisionRetryAdCallback.
 */
public final class ExamDivisionAdClickListener implements View.OnClickListener {
    public final ExamDivisionActivity activity;

    public ExamDivisionAdClickListener(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // A null interstitialAd makes the tap lead on at once, as after the ad.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamDivisionRetryAdCallback(activity));
            ad.show(activity);
        } else {
            new ExamDivisionRetryAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
