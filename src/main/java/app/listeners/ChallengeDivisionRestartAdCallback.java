package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ChallengeDivisionActivity;

// Class representing a callback for challenge division restart ad
public class ChallengeDivisionRestartAdCallback extends FullScreenContentCallback {
    // Reference to the associated ChallengeDivisionActivity
    public final ChallengeDivisionActivity activity;

    // Constructor to initialize the class with the associated ChallengeDivisionActivity
    public ChallengeDivisionRestartAdCallback(ChallengeDivisionActivity activity) {
        // Keeps the activity; every override below acts on it.
        this.activity = activity;
    }

    /**
     * A new instance is started, the score is reset, and then this one finishes. startActivity
     * only queues the launch, so the reset lands before the new screen is created.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // When the ad is dismissed
        // Create an intent to restart the ChallengeDivisionActivity
        Intent intent = new Intent(this.activity, ChallengeDivisionActivity.class);
        // Start the activity
        this.activity.startActivity(intent);
        // Reset the score in ChallengeDivisionActivity
        ChallengeDivisionActivity.resetScore(this.activity);
        // Finish the current activity
        this.activity.finish();
    }

    /**
     * A failed show only logs, so no navigation happens and the player stays on this screen.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // This method is called when the ad fails to show
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * interstitialAd is cleared as soon as the ad appears, so the activity no longer holds the
     * used ad.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown; clear the ad reference.
        this.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
