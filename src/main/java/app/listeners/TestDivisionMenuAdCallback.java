/*
 * Handles full-screen ad events over TestDivisionActivity for the menu path. On dismissal it goes
 * to MainActivity, resets the division score and finishes this activity. It clears the stored ad
 * once it has been shown and only logs a failure to show.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestDivisionActivity;

public class TestDivisionMenuAdCallback extends FullScreenContentCallback {
    public final TestDivisionActivity activity;

    public TestDivisionMenuAdCallback(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The new screen starts first, then the score resets and this activity finishes.
        activity.startActivity(new Intent(activity, MainActivity.class));
        TestDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Once shown, the stored ad is cleared and is not kept on the activity.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
