/*
 * Full-screen ad callback for the subtraction challenge: when the ad is closed, it opens the
 * challenge menu, resets the activity's scores through the static resetScores and finishes the
 * challenge activity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public class ChallengeSubtractionAdHandler extends FullScreenContentCallback {

    public final ChallengeSubtractionActivity activity;

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Only logs, so no navigation or score reset happens on this path.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the activity's reference once the ad is on screen, since an interstitial ad can be
        // shown only once.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public ChallengeSubtractionAdHandler(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

}
