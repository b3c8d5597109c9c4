/*
 * Ad callback for the addition test. Once the interstitial is dismissed, it opens
 * TestMenuActivity, calls resetScores with the test activity and finishes it. Showing clears the
 * activity's ad, and a failed show only logs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestAdditionActivity;
import com.telvotra.supermaths.TestMenuActivity;

/**
 * Callback passed to setFullScreenContentCallback for the addition test. It leads back to the test menu.
 */
public class TestAdditionMenuAdCallback extends FullScreenContentCallback {

    public final TestAdditionActivity activity;

    public TestAdditionMenuAdCallback(TestAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdDismissedFullScreenContent(){
        Intent intent = new Intent(activity, TestMenuActivity.class);
        activity.startActivity(intent);
        TestAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The test screen stays open; nothing on this path moves to the menu.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared so the same ad object is not shown again from this activity.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
