/*
 * Reacts to the full-screen ad shown during the addition exam. A failure to show is only logged,
 * showing clears the activity's ad reference, and dismissal restarts the exam with reset scores.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Callback passed to setFullScreenContentCallback for the addition exam. It restarts the exam and never goes to a menu.
 */
public class ExamAdditionRestartAdCallback extends FullScreenContentCallback {

    /**
     * Exam activity whose ad field is cleared and which is replaced on dismissal.
     */
    public final ExamAdditionActivity activity;

    public ExamAdditionRestartAdCallback(ExamAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error){
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Starts a new ExamAdditionActivity, resets the exam scores and finishes this instance.
     */
    @Override
    public void onAdDismissedFullScreenContent(){
        Intent intent = new Intent(activity, ExamAdditionActivity.class);
        // The new instance is started before this one finishes, with resetScores called in
        // between.
        activity.startActivity(intent);
        ExamAdditionActivity.resetScores(activity);
        activity.finish();
    }

    /**
     * Clears interstitialAd.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
