/*
 * Responds to the exam division screen's interstitial ad. When the ad shows, the activity's
 * interstitialAd field becomes null. When it closes, the code starts MainActivity, calls
 * resetScores on the activity and finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.MainActivity;

public class ExamDivisionAdCloseCallback extends FullScreenContentCallback {
    public final ExamDivisionActivity activity;

    public ExamDivisionAdCloseCallback(ExamDivisionActivity examDivisionActivity) {
        this.activity = examDivisionActivity;
    }

    // The ad was shown; it can't be shown again
    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the field here, at show time, means the ad is marked used even if the user
        // never closes it.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was closed
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        ExamDivisionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Nothing else happens here, so the user stays on the exam screen and interstitialAd still
        // holds the ad that failed.
        Log.d("TAG", "The ad failed to show.");
    }
}
