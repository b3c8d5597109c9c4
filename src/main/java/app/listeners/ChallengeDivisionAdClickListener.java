package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeDivisionActivity;

/**
 * Shows the held interstitial with a ChallengeDivisionAdCallback bound to this activity.
 */
public final class ChallengeDivisionAdClickListener implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdClickListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        // With no ad held the tap does nothing at all, and the screen stays put.
        if (ad != null) {
            ad.b(new ChallengeDivisionAdCallback(activity));
            ad.d(activity);
        }
    }
}
