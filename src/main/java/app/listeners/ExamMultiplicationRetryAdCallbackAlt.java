/*
 * Follows the ad lifecycle for ExamMultiplicationActivity and behaves the same as
 * ExamMultiplicationRetryAdCallback. A shown ad is released from the activity. A dismissed ad
 * restarts the exam with reset scores and finishes the current instance. A failed show is logged
 * and nothing else.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamMultiplicationActivity;

public class ExamMultiplicationRetryAdCallbackAlt extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the consumed ad, so the activity's field is null until another is assigned.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent menuScreen = new Intent(activity, ExamMultiplicationActivity.class);
        activity.startActivity(menuScreen);

        // This runs on dismissal, and also directly when a click finds no ad loaded.
        ExamMultiplicationActivity.resetScores(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationRetryAdCallbackAlt(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }
}
