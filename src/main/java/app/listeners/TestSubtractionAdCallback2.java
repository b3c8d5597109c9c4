package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestSubtractionActivity;

// implementaion for the callback to call when the ad show is complete
public class TestSubtractionAdCallback2 extends FullScreenContentCallback {
    /**
     * Reacts to the interstitial's lifecycle on the subtraction test screen.
     */
    public final TestSubtractionActivity activity;

    public TestSubtractionAdCallback2(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public
    void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show leaves the user on the current test.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * interstitialAd is nulled once shown, so ad buttons do nothing until another ad is set.
     */
    @Override
    public
    void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Restarts the test: a new instance starts, scores are reset, then this instance finishes.
     */
    @Override
    public
    void onAdDismissedFullScreenContent() {
        // after the user closes the ad, reset game and restart the test

        // Start Test Subtraction Activity
        Intent mainIntent = new Intent(activity, TestSubtractionActivity.class);
        activity.startActivity(mainIntent);

        // reset score
        TestSubtractionActivity.resetScores(activity);

        // destroy this activity
        activity.finish();
    }
}
