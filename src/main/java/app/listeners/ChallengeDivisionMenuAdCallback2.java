/*
 * Handles full-screen events for one interstitial shown over ChallengeDivisionActivity, reading
 * and writing that activity's public interstitialAd field.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this sends the player to ChallengeMenuActivity, resets the score and
 * finishes the division screen.
 */
public class ChallengeDivisionMenuAdCallback2 extends FullScreenContentCallback {
    /**
     * This is the activity that the ad covers; it supplies the navigation context, the score reset
     * and the ad slot to clear.
     */
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionMenuAdCallback2(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        // The order is: start the menu, reset the score, then call finish(). finish() removes the
        // division screen from the back stack, so Back does not return to a finished round.
        ChallengeDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a failed show, only a log line is written: no navigation happens and interstitialAd
        // keeps its reference.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial can be shown once, so the slot is cleared. A later tap on a
        // null-checking listener then skips straight to onAdDismissedFullScreenContent.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
