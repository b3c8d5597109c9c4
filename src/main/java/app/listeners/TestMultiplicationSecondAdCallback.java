/*
 * Handles full-screen events for an interstitial shown over TestMultiplicationActivity and leaves
 * the test for MainActivity once the ad closes.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this goes to MainActivity, resets the test scores and finishes the
 * current screen.
 */
public class TestMultiplicationSecondAdCallback extends FullScreenContentCallback {
    /**
     * This activity provides the context for the intent and the interstitialAd slot that
     * onAdShowedFullScreenContent clears.
     */
    public final TestMultiplicationActivity activity;

    public TestMultiplicationSecondAdCallback(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // The steps run in order: start MainActivity, reset the test scores, then finish().
        // Finishing last keeps the activity valid for the reset call.
        TestMultiplicationActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On failure, only a log line is written; no navigation happens and the ad reference is
        // kept.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Nulling the slot after display sends the next tap down the no-ad branch, since an
        // interstitial cannot be shown twice.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
