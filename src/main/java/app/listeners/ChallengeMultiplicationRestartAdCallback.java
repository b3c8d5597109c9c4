/*
 * Follows the full-screen lifecycle of an interstitial ad shown over
 * ChallengeMultiplicationActivity. When the ad is shown, the activity's ad reference is dropped.
 * When it is dismissed, a new instance starts, the session is reset and the old instance finishes.
 * A failed show is only logged, so no restart follows in that case.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

public class ChallengeMultiplicationRestartAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        // Clears the used ad, so the activity holds null until another ad is stored.
        activity.interstitialAd = null;

        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent menuScreen = new Intent(activity, ChallengeMultiplicationActivity.class);
        activity.startActivity(menuScreen);

        // Runs after the new instance is started but before the current one finishes, while this
        // activity is still usable as a context.
        ChallengeMultiplicationActivity.resetSession(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationRestartAdCallback(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }
}
