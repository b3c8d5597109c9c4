/*
 * Handles full-screen events for an interstitial over TestMultiplicationActivity and returns the
 * player to MainActivity when the ad is dismissed.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this returns to MainActivity, resets TestMultiplicationActivity's
 * scores and finishes the test screen.
 */
public class TestMultiplicationFirstAdCallback extends FullScreenContentCallback {
    /**
     * This is the test activity the ad covers: the source of the navigation intent and of the
     * interstitialAd slot.
     */
    public final TestMultiplicationActivity activity;

    public TestMultiplicationFirstAdCallback(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // The static reset takes the activity and runs after MainActivity is started but before
        // finish(), while the test screen is still alive.
        TestMultiplicationActivity.resetScores(activity);
        // Finishing removes the test screen from the back stack, so Back from MainActivity does
        // not reopen it.
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leads nowhere: it only logs, and interstitialAd stays set.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The slot is cleared once the ad appears because an interstitial shows only once. Later
        // taps then navigate without an ad.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
