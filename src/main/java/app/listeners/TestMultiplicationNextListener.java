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
        TestMultiplicationActivity testMultiplicationActivity = activity;

        // Show the ad if it is not null
        if (testMultiplicationActivity.interstitialAd != null) {
            // Set the callback for the interstitial ad
            testMultiplicationActivity.interstitialAd.setFullScreenContentCallback(new TestMultiplicationSecondAdCallback(testMultiplicationActivity));
            // The activity is passed as the argument.
            testMultiplicationActivity.interstitialAd.show(testMultiplicationActivity);
        } else {
            new TestMultiplicationSecondAdCallback(testMultiplicationActivity).onAdDismissedFullScreenContent();
        }
    }
}
