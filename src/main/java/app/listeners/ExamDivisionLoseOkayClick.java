/*
 * Handles the OK tap on the division exam's losing result. It runs ExamDivisionAdCloseCallback's
 * dismissal step, either after the held interstitial closes or at once when no ad is held.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamDivisionActivity;

/**
 * Shows the division exam interstitial with ExamDivisionAdCloseCallback.
 */
public final
class ExamDivisionLoseOkayClick implements View.OnClickListener {
    public final ExamDivisionActivity activity;

    public ExamDivisionLoseOkayClick(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        // The ad is read once into a local, so the null test and the show use the same reference.
        InterstitialAd ad = activity.interstitialAd;
        // Without a held ad, the tap leads on at once.
        if (ad != null) {
            // The callback is set first so it catches the ad's dismissal.
            ad.setFullScreenContentCallback(new ExamDivisionAdCloseCallback(activity));
            ad.show(activity);
        } else {
            // A new callback is built only to call its dismissal method directly, which gives the
            // same next step as a closed ad.
            new ExamDivisionAdCloseCallback(activity).onAdDismissedFullScreenContent();
        }
    }

}
