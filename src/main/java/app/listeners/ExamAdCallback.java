package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;

public class ExamAdCallback extends FullScreenContentCallback {

    public final ExamAdditionActivity activity;

    @Override
    public void onAdShowedFullScreenContent() {
        // Drop the ad reference once it has been shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public ExamAdCallback(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Return to the main menu and reset the scores
        Intent intent = new Intent(activity,
                MainActivity.class);
        activity.startActivity(intent);
        ExamAdditionActivity.resetScores(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }
}
