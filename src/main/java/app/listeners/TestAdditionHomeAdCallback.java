/*
 * Reacts to the stages of a full-screen ad shown from the addition test. Showing the ad clears the
 * activity's stored ad, and a failure only logs, so the user stays on the test screen. Dismissal
 * returns to the main screen, resets the test scores and finishes the test activity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestAdditionActivity;

public class TestAdditionHomeAdCallback extends FullScreenContentCallback {

    public final TestAdditionActivity activity;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Goes back to MainActivity, resetting the test scores before this activity finishes.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // resetScores is static and takes the activity. It runs after startActivity but before
        // finish, while the activity is still alive.
        TestAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Leaves interstitialAd null, so later reads of the field must handle that.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public TestAdditionHomeAdCallback(TestAdditionActivity activity) {
        this.activity = activity;
    }
}
