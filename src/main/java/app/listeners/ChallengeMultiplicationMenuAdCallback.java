package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Bound to one activity. onAdDismissedFullScreenContent() leaves for ChallengeMenuActivity, while the sibling callback restarts
 * ChallengeMultiplicationActivity.
 */
public class ChallengeMultiplicationMenuAdCallback extends FullScreenContentCallback {
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationMenuAdCallback(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    // returns to the challenge menu
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.activity, ChallengeMenuActivity.class);
        this.activity.startActivity(intent);
        // The static session reset runs after the menu is requested and before this activity
        // finishes.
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
