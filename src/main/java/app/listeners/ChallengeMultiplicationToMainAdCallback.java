/*
 * Follows the full-screen lifecycle of an interstitial ad shown over
 * ChallengeMultiplicationActivity and leads back to MainActivity. Showing the ad drops the
 * activity's reference to it. Dismissing it opens the main menu, resets the session and finishes
 * the challenge screen.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;

public class ChallengeMultiplicationToMainAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        // Once shown, the ad is released so it cannot be shown again from this field.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent mainMenuScreen = new Intent(activity, MainActivity.class);
        activity.startActivity(mainMenuScreen);

        // The session is reset only on dismissal. A failed show only logs, leaving the player on
        // this screen with the session intact.
        ChallengeMultiplicationActivity.resetSession(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationToMainAdCallback(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }
}
