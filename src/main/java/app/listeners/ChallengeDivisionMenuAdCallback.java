package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.MainActivity;

// Ad callback that returns to MainActivity once the ad is dismissed
public class ChallengeDivisionMenuAdCallback extends FullScreenContentCallback {
    // Reference to the activity that initiated the ad
    public final ChallengeDivisionActivity activity;

    // Constructor to accept the activity instance as a parameter
    public ChallengeDivisionMenuAdCallback(ChallengeDivisionActivity activity) {
        // All three overrides act on this activity. Once the ad is dismissed, MainActivity is
        // started, the challenge score is reset, and then this screen finishes. startActivity only
        // queues the launch, so the reset happens before the new screen is created. Clearing
        // interstitialAd once shown drops the activity's hold on the used ad.
        this.activity = activity;
    }

    // Called when the ad is dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        // Create an intent to start the MainActivity
        Intent intent = new Intent(this.activity, MainActivity.class);
        // Start MainActivity
        this.activity.startActivity(intent);
        // Reset the score in the ChallengeDivisionActivity
        ChallengeDivisionActivity.resetScore(this.activity);
        // Finish the current activity
        this.activity.finish();
    }

    // Called when the ad fails to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // If the ad fails to show, log a message indicating the failure
        Log.d("TAG", "The ad failed to show.");
    }

    // Called when the ad is shown
    @Override
    public void onAdShowedFullScreenContent() {
        // Clear the ad reference
        this.activity.interstitialAd = null;
        // Log a message indicating that the ad was shown
        Log.d("TAG", "The ad was shown.");
    }
}
