package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Ad callback for the subtraction exam that starts the activity again,
 * resets all score totals, and finishes the current activity.
 */
public class ExamSubtractionRestartAdListener extends FullScreenContentCallback {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionRestartAdListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Restart the activity to begin a new exam and reset score standings.
        Intent intent = new Intent(activity, ExamSubtractionActivity.class);
        // The new exam instance is started before this one finishes, and resetScores runs between
        // the two calls.
        activity.startActivity(intent);
        ExamSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. The exam is not restarted and the score totals are kept when this runs.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The ad has been shown; release the consumed interstitial instance.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
