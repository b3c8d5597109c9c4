/*
 * Ad callback for the addition exam. On dismissal it starts a new ExamAdditionActivity, calls
 * ExamAdditionActivity.resetScores with the current one and finishes it. On a failed show it only
 * logs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Callback passed to setFullScreenContentCallback that restarts the addition exam.
 */
public class ExamAdditionRetryAdCallback extends FullScreenContentCallback {

    public final ExamAdditionActivity activity;

    public ExamAdditionRetryAdCallback(ExamAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // No restart happens here, so the current exam stays on screen.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent refresh = new Intent(activity, ExamAdditionActivity.class);
        activity.startActivity(refresh);
        // Called before finish, while the current activity is still running.
        ExamAdditionActivity.resetScores(activity);
        activity.finish();
    }

    /**
     * Only interstitialAd is cleared here.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
