/*
 * Handles the full-screen ad shown from the multiplication test screen. When the ad appears, the
 * activity's interstitialAd is cleared so the ad can't be shown again. When the ad is closed, a
 * new test activity opens, resetScores sets the scores back and this instance finishes. If the ad
 * fails to show, the failure is only logged and nothing else happens.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.TestMultiplicationActivity;

public class TestMultiplicationInterstitialListener extends FullScreenContentCallback {
    public final TestMultiplicationActivity activity;

    public TestMultiplicationInterstitialListener(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, TestMultiplicationActivity.class);
        activity.startActivity(intent);
        TestMultiplicationActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }
}
