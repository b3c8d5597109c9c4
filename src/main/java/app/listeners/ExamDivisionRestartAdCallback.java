package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ExamDivisionActivity;

// Custom exam division restart ad callback class
public class ExamDivisionRestartAdCallback extends FullScreenContentCallback {
    // Reference to the exam division activity
    public final ExamDivisionActivity activity;

    // Constructor accepting the exam division activity
    public ExamDivisionRestartAdCallback(ExamDivisionActivity activity) {
        // Once the ad is dismissed, a new ExamDivisionActivity is launched, scores are reset, and
        // this instance finishes. startActivity only queues the launch, so the reset lands before
        // the new instance is created. A failed show only logs and keeps the player here.
        this.activity = activity;
    }

    // Callback method when ad is dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        // Create an intent to restart the exam division activity
        Intent intent = new Intent(this.activity, ExamDivisionActivity.class);
        // Start the exam division activity
        this.activity.startActivity(intent);
        // Reset exam division scores
        ExamDivisionActivity.resetScores(this.activity);
        // Finish the exam division activity
        this.activity.finish();
    }

    // Callback method when ad fails to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Log an error message
        Log.d("TAG", "The ad failed to show.");
    }

    // Callback method when ad is shown
    @Override
    public void onAdShowedFullScreenContent() {
        // Clear the ad reference
        this.activity.interstitialAd = null;
        // Log a message
        Log.d("TAG", "The ad was shown.");
    }
}
