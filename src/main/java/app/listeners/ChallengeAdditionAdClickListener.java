package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; if the ad is null, the click does nothing.
 */
public final class ChallengeAdditionAdClickListener implements View.OnClickListener {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdClickListener(ChallengeAdditionActivity challengeAdditionActivity) {
        this.activity = challengeAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.b(new ChallengeAdditionAdClickCallback(activity));
            ad.d(activity);
        }
    }
}
