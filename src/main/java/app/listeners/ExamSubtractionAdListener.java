package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Subtraction exam interstitial callback, used by ExamSubtractionAdLoadClick.
 */
public
class ExamSubtractionAdListener extends FullScreenContentCallback {
    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    // implementaion for the callback to call when the ad show is complete
    @Override
    public
    void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // On a failed show, the user stays on the exam and the ad is kept.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Clearing the reference once shown allows one showing per loaded ad.
     */
    @Override
    public
    void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Closing the ad opens the main menu, resets scores, then finishes this activity.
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
