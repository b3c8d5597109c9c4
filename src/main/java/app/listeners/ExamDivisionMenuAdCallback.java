package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.ExamMenuActivity;

/**
 * Once its onAdDismissedFullScreenContent() override runs, this returns to ExamMenuActivity with the exam scores reset, closing
 * the division screen.
 */
public class ExamDivisionMenuAdCallback extends FullScreenContentCallback {
    public final ExamDivisionActivity activity;

    public ExamDivisionMenuAdCallback(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ExamMenuActivity.class);
        activity.startActivity(intent);
        // The reset comes after the menu Intent is started and before finish().
        ExamDivisionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // interstitialAd is cleared so null-checking listeners never show it again.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
