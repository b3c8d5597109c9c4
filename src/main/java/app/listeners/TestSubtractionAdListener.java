package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Subtraction test interstitial callback, used by TestSubtractionAdShowClick.
 */
public class TestSubtractionAdListener extends FullScreenContentCallback {
    public final TestSubtractionActivity activity;

    public TestSubtractionAdListener(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show changes nothing else.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * The ad is dropped once shown, so later taps find null.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * On close, a fresh test starts, scores are reset and this instance finishes.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // after the user closes the ad, start a new activity

        // Start Test Subtraction Activity
        Intent practiceIntent = new Intent(activity, TestSubtractionActivity.class);
        activity.startActivity(practiceIntent);

        // reset score
        TestSubtractionActivity.resetScores(activity);

        // destroy this activity
        activity.finish();
    }
}
