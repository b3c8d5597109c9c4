package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Ad callback for the subtraction test that navigates to the test menu,
 * clears score tracking, and finishes the current screen.
 */
public class TestSubtractionMenuAdListener extends FullScreenContentCallback {

    public final TestSubtractionActivity activity;

    public TestSubtractionMenuAdListener(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigate to the test menu and reset score tracking.
        Intent intent = new Intent(activity, TestMenuActivity.class);
        // TestMenuActivity is started before finish(), and resetScores is called between the two
        // on every call.
        activity.startActivity(intent);
        TestSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. The screen stays open and the scores are untouched on this path.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Release the consumed interstitial ad instance.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
