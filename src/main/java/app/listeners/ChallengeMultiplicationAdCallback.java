package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Bound to one activity. onAdDismissedFullScreenContent() replaces it with a fresh ChallengeMultiplicationActivity, while the
 * menu variant opens ChallengeMenuActivity.
 */
public class ChallengeMultiplicationAdCallback extends FullScreenContentCallback {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationAdCallback(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    // restarts the challenge
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.activity, ChallengeMultiplicationActivity.class);
        this.activity.startActivity(intent);
        // The static reset runs after the new instance is requested and before this one finishes.
        ChallengeMultiplicationActivity.resetSession(this.activity);
        this.activity.finish();
    }

    // the ad could not be shown
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    // the ad was shown; drop the reference to it
    @Override
    public void onAdShowedFullScreenContent() {
        // Later reads of interstitialAd on this activity see null.
        this.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
