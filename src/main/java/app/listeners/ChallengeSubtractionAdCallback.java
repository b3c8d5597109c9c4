package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

// implementaion for the callback to call when the ad show is complete
public class ChallengeSubtractionAdCallback extends FullScreenContentCallback {
    /**
     * Reacts to the interstitial's lifecycle on the subtraction challenge screen.
     */
    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionAdCallback(ChallengeSubtractionActivity challengeSubtractionActivity) {
        activity = challengeSubtractionActivity;
    }

    @Override
    public
    void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Failure leaves the screen and the ad reference as they were.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Nulling interstitialAd after showing stops the same ad from being shown again.
     */
    @Override
    public
    void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * On close, the main menu starts, challenge scores are reset and this screen finishes, in that
     * order.
     */
    @Override
    public
    void onAdDismissedFullScreenContent() {
        // after the user closes the ad, reset game and go to menu

        // Start Main Activity
        Intent mainIntent = new Intent(activity, MainActivity.class);
        activity.startActivity(mainIntent);

        // reset score
        ChallengeSubtractionActivity.resetScores(activity);

        // destroy this activity
        activity.finish();
    }
}
