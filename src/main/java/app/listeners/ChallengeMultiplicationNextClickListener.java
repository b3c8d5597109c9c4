/*
 * Handles the "next" tap on the multiplication challenge screen by showing the held interstitial
 * with a ChallengeMultiplicationMenuAdCallback attached.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

public final class ChallengeMultiplicationNextClickListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationNextClickListener(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // A null interstitialAd makes the tap lead on at once, as after the ad.
        if (ad != null) {
            // The callback is registered before show() so that it receives the ad's shown and
            // dismissed events.
            ad.setFullScreenContentCallback(new ChallengeMultiplicationMenuAdCallback(activity));
            ad.show(activity);
        } else {
            // A fresh callback is built and its dismissal handler is invoked by hand. The result
            // is the same as after a real ad, only without the ad.
            new ChallengeMultiplicationMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
