package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Shows the held interstitial with a ChallengeMultiplicationRestartAdCallback bound to this
 * activity.
 */
public final class ChallengeMultiplicationAdClickListener2 implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationAdClickListener2(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        // When interstitialAd is null, no callback is made and no navigation happens.
        if (ad != null) {
            ad.b(new ChallengeMultiplicationRestartAdCallback(activity));
            ad.d(activity);
        }
    }
}
