package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.TestDivisionActivity;
import com.telvotra.supermaths.TestMenuActivity;

// Custom test division menu ad callback class (variant B)
public class TestDivisionMenuAdCallbackB extends FullScreenContentCallback {
    // Reference to the test division activity
    public final TestDivisionActivity activity;

    // Constructor accepting the test division activity
    public TestDivisionMenuAdCallbackB(TestDivisionActivity activity) {
        // Once the ad is dismissed, the player goes to TestMenuActivity, the division score is
        // reset, and this activity finishes. startActivity only queues the launch, so the reset
        // precedes the menu. Once shown, interstitialAd is cleared from the activity.
        this.activity = activity;
    }

    // Callback method when ad is dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        // Create an intent to navigate to the test menu activity
        Intent intent = new Intent(this.activity, TestMenuActivity.class);
        // Start the test menu activity
        this.activity.startActivity(intent);
        // Reset the test division score
        TestDivisionActivity.resetScore(this.activity);
        // Finish the current test division activity
        this.activity.finish();
    }

    // Callback method when ad fails to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Log an error message
        Log.d("TAG", "The ad failed to show.");
    }

    // Callback method when ad is shown
    @Override
    public void onAdShowedFullScreenContent() {
        // Clear the ad reference
        this.activity.interstitialAd = null;
        // Log a message
        Log.d("TAG", "The ad was shown.");
    }
}
