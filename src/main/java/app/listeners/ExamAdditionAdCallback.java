/*
 * Handles full-screen ad events over ExamAdditionActivity. Dismissing the ad leads to
 * ExamMenuActivity with the exam scores reset and this activity finished. Once the ad has been
 * shown, the activity's stored ad is cleared; a failure to show is only logged.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.ExamMenuActivity;

public class ExamAdditionAdCallback extends FullScreenContentCallback {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdCallback(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The menu starts before the scores reset and before finish, so the exam activity is not
        // left on the back stack.
        activity.startActivity(new Intent(activity, ExamMenuActivity.class));
        ExamAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Nothing navigates on failure, so the user stays in the exam.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing interstitialAd makes later show-ad clicks, which null-check it, do nothing.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
