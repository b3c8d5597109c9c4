package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Shows the held interstitial with a ChallengeMultiplicationMenuAdCallback bound to this activity.
 */
public final class ChallengeMultiplicationNextClickListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationNextClickListener(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        // A null interstitialAd makes the tap do nothing, so the screen stays.
        if (ad != null) {
            ad.b(new ChallengeMultiplicationMenuAdCallback(activity));
            ad.d(activity);
        }
    }
}
