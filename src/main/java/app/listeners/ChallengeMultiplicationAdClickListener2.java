/*
 * Handles a tap on the multiplication challenge screen by showing the activity's held
 * interstitial, with a ChallengeMultiplicationRestartAdCallback that runs once the ad is
 * dismissed.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

public final class ChallengeMultiplicationAdClickListener2 implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationAdClickListener2(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // When interstitialAd is null, the callback's navigation runs at once.
        if (ad != null) {
            // The callback must be set before show(). If the ad is shown without it, no dismissal
            // handling runs and the screen stays where it is.
            ad.setFullScreenContentCallback(new ChallengeMultiplicationRestartAdCallback(activity));
            ad.show(activity);
        } else {
            // Calling the handler directly here makes a tap with no ad behave like a dismissed ad.
            new ChallengeMultiplicationRestartAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
