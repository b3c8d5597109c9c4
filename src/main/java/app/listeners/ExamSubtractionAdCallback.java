package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Reacts to the interstitial's lifecycle on the subtraction exam screen.
 */
public class ExamSubtractionAdCallback extends FullScreenContentCallback {
    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdCallback(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    // implementaion for the callback to call when the ad show is complete
    @Override
    public
    void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // On failure nothing moves on, and the ad reference is kept.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Dropping the reference after showing keeps this ad from being shown twice.
     */
    @Override
    public
    void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * After the ad closes, the main menu opens, scores are reset and this screen finishes, in that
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
        ExamSubtractionActivity.resetScores(activity);

        // destroy this activity
        activity.finish();
    }
}
