/*
 * Handles full-screen events for an interstitial over ChallengeDivisionActivity and restarts the
 * division challenge when the ad closes.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeDivisionActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this reopens a fresh ChallengeDivisionActivity with the score reset
 * and closes the current screen.
 */
public class ChallengeDivisionRetryAdCallback extends FullScreenContentCallback {
    /**
     * This activity is the one restarted, whose score is reset and whose interstitialAd slot is
     * cleared.
     */
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionRetryAdCallback(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeDivisionActivity.class);
        // A new instance is started before this one finishes. After finish(), only the fresh
        // screen remains and the old one cannot be reached by Back.
        activity.startActivity(intent);
        ChallengeDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only logs; the player stays on the current screen with the ad still
        // referenced.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A shown ad cannot be reused, so nulling the field makes later taps take the
        // direct-navigation branch.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
