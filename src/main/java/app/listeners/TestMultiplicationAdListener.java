package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestMultiplicationActivity;

// Listener class for handling ad display in TestMultiplicationActivity
public final class TestMultiplicationAdListener implements View.OnClickListener {
    // Activity instance
    public final TestMultiplicationActivity activity;

    /**
     * Keeps the activity whose interstitial ad flow this button drives.
     */
    public TestMultiplicationAdListener(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a fresh TestMultiplicationMenuAdCallback2 for this activity instance.
        // The screen that follows the ad is set by that callback class.

        // If the interstitial ad is not null, show it
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitial ad
            activity.interstitialAd.setFullScreenContentCallback(new TestMultiplicationMenuAdCallback2(activity));
            activity.interstitialAd.show(activity);
        } else {
            new TestMultiplicationMenuAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }
}
