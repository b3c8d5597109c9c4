/*
 * Ad callback for the addition exam. Once the interstitial is shown, its reference is cleared.
 * When the ad is closed, the app returns to the main menu with the exam scores reset.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;

public class ExamAdCallback2 extends FullScreenContentCallback
{
    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the field stops the activity from showing the same interstitial a second time.
        this.examActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only dismissal leads away from the exam; a failed show just logs and the exam screen
        // stays.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The main menu is started first, then the scores are reset, then the exam activity
        // finishes.
        Intent menu = new Intent(this.examActivity, MainActivity.class);
        this.examActivity.startActivity(menu);
        ExamAdditionActivity.resetScores(this.examActivity);
        this.examActivity.finish();
    }

    public final ExamAdditionActivity examActivity;

    public ExamAdCallback2(ExamAdditionActivity examActivity)
    {
        this.examActivity = examActivity;
    }

}
