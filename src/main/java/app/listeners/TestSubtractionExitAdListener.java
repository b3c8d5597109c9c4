package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Ad callback for the subtraction test that launches [TestMenuActivity],
 * resets score tracking, and closes the current test screen.
 */
public class TestSubtractionExitAdListener extends FullScreenContentCallback {

    public final TestSubtractionActivity activity;

    public TestSubtractionExitAdListener(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigate to the test menu screen and reset score tracking before
        // the activity is finished.
        Intent intent = new Intent(activity, TestMenuActivity.class);
        // TestMenuActivity is requested before finish(), and resetScores is called between the two
        // on every call.
        activity.startActivity(intent);
        TestSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. No navigation and no score reset happen here, so the test screen stays open.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Release the show-once ad reference after it is consumed.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
