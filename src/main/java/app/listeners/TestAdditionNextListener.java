package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestAdditionActivity;

// Listener for handling the next ad in the TestAdditionActivity
public final class TestAdditionNextListener implements View.OnClickListener {
    // Activity instance
    public final TestAdditionActivity activity;

    // Constructor to initialize with the TestAdditionActivity instance
    public TestAdditionNextListener(TestAdditionActivity activity) {
        // Keeps the activity so each click can build a callback bound to it.
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new TestAdditionMenuAdCallbackSecond is created on every click. That callback, not
        // this listener, decides what happens after the ad.
        // Show the interstitial ad if it's not null
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitial ad
            activity.interstitialAd.setFullScreenContentCallback(new TestAdditionMenuAdCallbackSecond(activity));
            // The activity itself is passed here as well as to the callback.
            activity.interstitialAd.show(activity);
        } else {
            new TestAdditionMenuAdCallbackSecond(activity).onAdDismissedFullScreenContent();
        }
    }
}
