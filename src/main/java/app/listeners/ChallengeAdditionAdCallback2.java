/*
 * Handles the full-screen events of the addition challenge's interstitial ad. When the ad shows,
 * it clears the activity's interstitialAd field. When the ad closes, it opens
 * ChallengeMenuActivity, runs resetScores on the activity and finishes the activity. If the ad
 * fails to show, it only logs, so the user stays on this screen.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

public class ChallengeAdditionAdCallback2 extends FullScreenContentCallback {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdCallback2(ChallengeAdditionActivity challengeAdditionActivity) {
        this.activity = challengeAdditionActivity;
    }

    // The ad was shown; it can't be shown again
    @Override
    public void onAdShowedFullScreenContent() {
        // With the field null, any code that checks it for null will skip the ad and move on
        // directly.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was closed
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeAdditionActivity.resetScores(activity);
        // finish() comes after startActivity, so the challenge screen leaves the back stack and
        // pressing Back from the menu does not return to it.
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }
}
