package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeDivisionActivity;

/**
 * Shows the held interstitial with a ChallengeDivisionAdListener bound to this activity.
 */
public final class ChallengeDivisionNextClickListener implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionNextClickListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        // If no interstitial is held, the tap has no effect and nothing navigates.
        if (ad != null) {
            ad.b(new ChallengeDivisionAdListener(activity));
            ad.d(activity);
        }
    }
}
