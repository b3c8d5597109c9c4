package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Ad callback for the subtraction exam that launches a new
 * `ExamSubtractionActivity`, clears score tracking, and closes the
 * current screen.
 */
public class ExamSubtractionReloadAdListener extends FullScreenContentCallback {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionReloadAdListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Relaunch the exam screen and clear scores before the activity
        // is finished.
        Intent intent = new Intent(activity, ExamSubtractionActivity.class);
        // A fresh ExamSubtractionActivity is started before this one finishes, so the exam
        // restarts as a new instance. Scores are reset between the two calls.
        activity.startActivity(intent);
        ExamSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. The exam is not restarted here and the scores are kept.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dispose of the consumed ad instance.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
