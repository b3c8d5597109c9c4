/*
 * Handles the full-screen ad shown from the multiplication exam screen. Showing the ad sets the
 * activity's interstitialAd to null, because the same ad object can't be shown twice. Dismissing
 * it opens the main screen, clears the exam scores with resetScores and finishes the exam
 * activity. If the ad fails to show, the failure is logged and nothing else happens.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;

public class ExamMultiplicationAdDismissListener extends FullScreenContentCallback {

    public final ExamMultiplicationActivity activity;
    public ExamMultiplicationAdDismissListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        ExamMultiplicationActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }
}
