package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Bound to one activity. onAdDismissedFullScreenContent() leaves for ExamMenuActivity, the same steps as
 * ExamMultiplicationAdCallback.
 */
public class ExamMultiplicationMenuAdCallback extends FullScreenContentCallback {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationMenuAdCallback(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    // returns to the exam menu
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.activity, ExamMenuActivity.class);
        this.activity.startActivity(intent);
        // Scores are reset after the menu is requested and before this activity finishes.
        ExamMultiplicationActivity.resetScores(this.activity);
        this.activity.finish();
    }

    // the ad could not be shown
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    // the ad was shown; drop the reference to it
    @Override
    public void onAdShowedFullScreenContent() {
        // This callback clears interstitialAd, so later reads of that field see null.
        this.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
