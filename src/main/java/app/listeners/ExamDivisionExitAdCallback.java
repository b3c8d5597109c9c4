/*
 * Reacts to the interstitial's full-screen events on the division exam screen. When the ad is
 * dismissed, it opens the exam menu, clears the scores through ExamDivisionActivity.resetScores()
 * and finishes the activity. When the ad is shown, it drops the activity's reference to the ad; a
 * failed show is only logged.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.ExamMenuActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this leaves ExamDivisionActivity for ExamMenuActivity and resets the
 * scores.
 */
public class ExamDivisionExitAdCallback extends FullScreenContentCallback {
    /**
     * The screen whose ad reference is cleared, and which is finished on dismissal.
     */
    public final ExamDivisionActivity activity;

    public ExamDivisionExitAdCallback(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ExamMenuActivity.class);
        activity.startActivity(intent);
        // Scores are reset only after the menu Intent is started, and before this screen finishes.
        ExamDivisionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only a log line runs here, so no navigation happens on this path and the screen stays in
        // place.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The click listeners read interstitialAd and do nothing when it is null, so clearing it stops
        // this ad being shown again.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
