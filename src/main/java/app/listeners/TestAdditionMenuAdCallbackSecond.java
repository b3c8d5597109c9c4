/*
 * Dismissing the interstitial moves the addition test to TestMenuActivity. The menu is started,
 * resetScores is called with the test activity, and the test activity finishes. The show callback
 * clears the activity's ad reference.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestAdditionActivity;
import com.telvotra.supermaths.TestMenuActivity;

/**
 * Callback passed to setFullScreenContentCallback for the addition test. It acts the same as TestAdditionMenuAdCallback.
 */
public class TestAdditionMenuAdCallbackSecond extends FullScreenContentCallback {

    public final TestAdditionActivity activity;

    public TestAdditionMenuAdCallbackSecond(TestAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Nothing navigates on this path, so the test screen remains.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, TestMenuActivity.class);
        activity.startActivity(intent);
        // Runs between starting the menu and finishing, while the test activity is still alive.
        TestAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
