/*
 * Handles the full-screen ad events shown over ChallengeAdditionActivity when the user leaves for
 * the challenge menu. Dismissing the ad opens ChallengeMenuActivity, resets the addition scores
 * and finishes the activity. The callback keeps the activity's stored ad cleared once it has been
 * shown, and it only logs failures.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

public class ChallengeMenuAdCallback extends FullScreenContentCallback {
    public final ChallengeAdditionActivity activity;

    public ChallengeMenuAdCallback(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The menu is started before the scores are reset and before finish, so this activity is
        // gone once the menu is on screen.
        activity.startActivity(new Intent(activity, ChallengeMenuActivity.class));
        ChallengeAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // No navigation follows a failure, so the user remains on the challenge screen.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing interstitialAd makes later show-ad clicks, which null-check it, do nothing.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
