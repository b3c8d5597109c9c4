package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestMultiplicationActivity;

// Listener for handling ad display in TestMultiplicationActivity
public final class TestMultiplicationNextListener implements View.OnClickListener {
    // Activity instance
    public final TestMultiplicationActivity activity;

    /**
     * Keeps the activity that this button drives.
     */
    public TestMultiplicationNextListener(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh TestMultiplicationSecondAdCallback is bound to this activity on each click. That
        // class decides the screen shown after the ad.

        // Show the ad if it is not null
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitial ad
            activity.interstitialAd.setFullScreenContentCallback(new TestMultiplicationSecondAdCallback(activity));
            // The activity is passed as the argument.
            activity.interstitialAd.show(activity);
        } else {
            new TestMultiplicationSecondAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
