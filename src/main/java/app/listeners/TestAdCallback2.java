/*
 * Ad callback for the addition test. It clears the interstitial reference once the ad is shown.
 * When the ad is closed, it starts a fresh addition test with reset scores and finishes the old
 * one.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestAdditionActivity;

public class TestAdCallback2 extends FullScreenContentCallback
{
    @Override
    public void onAdShowedFullScreenContent() {
        // The shown ad has been used, so the activity stops holding it.
        this.testActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A new TestAdditionActivity instance replaces the current one rather than resuming it.
        Intent restart = new Intent(this.testActivity, TestAdditionActivity.class);
        this.testActivity.startActivity(restart);
        TestAdditionActivity.resetScores(this.testActivity);
        this.testActivity.finish();
    }

    public final TestAdditionActivity testActivity;

    public TestAdCallback2(TestAdditionActivity testActivity)
    {
        this.testActivity = testActivity;
    }

}
