/*
 * Handles the interstitial shown on leaving the exam subtraction screen. When the ad closes, the
 * exam menu opens, the subtraction scores are reset and this screen is finished.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamSubtractionActivity;

public class ExamSubtractionExitAdListener extends FullScreenContentCallback {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionExitAdListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // The menu is started before finish(), and resetScores runs while the activity still
        // exists.
        Intent intent = new Intent(activity, ExamMenuActivity.class);
        activity.startActivity(intent);
        ExamSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // The ad field is cleared as soon as the ad shows, so later reads of it see no ad.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
