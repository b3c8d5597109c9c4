package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Bound to one activity. onAdDismissedFullScreenContent() leaves for MainActivity, the same steps as TestSubtractionAdCallback.
 */
public class TestSubtractionMainAdCallback extends FullScreenContentCallback {
    public final TestSubtractionActivity activity;

    public TestSubtractionMainAdCallback(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    // returns to the main menu
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        // Scores are reset after MainActivity is requested and before this activity finishes.
        TestSubtractionActivity.resetScores(this.activity);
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
        // Later reads of interstitialAd on this activity see null.
        this.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
