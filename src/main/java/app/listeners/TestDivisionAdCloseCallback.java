/*
 * Reacts to the division test's interstitial ad. Once shown, the activity's interstitialAd field
 * is set to null. Once closed, a fresh TestDivisionActivity starts, resetScore is called on the
 * old one and the old one finishes.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.TestDivisionActivity;

public class TestDivisionAdCloseCallback extends FullScreenContentCallback {
    public final TestDivisionActivity activity;

    public TestDivisionAdCloseCallback(TestDivisionActivity testDivisionActivity) {
        this.activity = testDivisionActivity;
    }

    // The ad was shown; it can't be shown again
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was closed
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, TestDivisionActivity.class);
        activity.startActivity(intent);
        TestDivisionActivity.resetScore(activity);
        // Finishing after the start leaves only the new test instance on the back stack.
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Only a log line is written, so the test screen stays open and the ad stays in the field.
        Log.d("TAG", "The ad failed to show.");
    }
}
