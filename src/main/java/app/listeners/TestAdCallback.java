package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestAdditionActivity;

public class TestAdCallback extends FullScreenContentCallback {

    public final TestAdditionActivity activity;

    @Override
    public void onAdShowedFullScreenContent() {
        // Drop the ad reference once it has been shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public TestAdCallback(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Restart the test and reset the scores
        Intent intent = new Intent(activity,
                TestAdditionActivity.class);
        activity.startActivity(intent);
        TestAdditionActivity.resetScores(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }
}
