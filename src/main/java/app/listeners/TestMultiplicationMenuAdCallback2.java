/*
 * Drives the multiplication test's exit to the test menu around a full-screen ad, with code
 * matching the other multiplication menu callback, so both must change together. Showing the ad
 * clears the activity's stored ad, and dismissal starts the menu, resets the scores and finishes
 * the test activity. A failure to show only logs and leaves the user where they are.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestMultiplicationActivity;

public class TestMultiplicationMenuAdCallback2 extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        // The activity's interstitialAd reference is dropped here, so later code must check it for
        // null.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Returns to the test menu, resets the multiplication scores, then finishes this screen so
        // Back skips it.
        Intent menuScreen = new Intent(activity, TestMenuActivity.class);
        activity.startActivity(menuScreen);

        // resetScores is static and takes the activity explicitly. It runs between startActivity
        // and finish.
        TestMultiplicationActivity.resetScores(activity);

        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Set once in the constructor and used by every callback method.
     */
    public final TestMultiplicationActivity activity;

    public TestMultiplicationMenuAdCallback2(TestMultiplicationActivity activity) {
        this.activity = activity;
    }
}
