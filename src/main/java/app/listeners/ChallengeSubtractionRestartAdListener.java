package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * Ad callback for the subtraction challenge that starts the activity
 * again, clears score tracking, and finishes the current instance.
 */
public class ChallengeSubtractionRestartAdListener extends FullScreenContentCallback {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionRestartAdListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Relaunch the subtraction activity and reset scores before finishing
        // the current instance.
        Intent intent = new Intent(activity, ChallengeSubtractionActivity.class);
        // A new instance of the same activity is started before this one finishes, and scores are
        // reset between the two calls.
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. There is no restart and no reset on this path, so the current round stays on
        // screen.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dispose of the ad instance after it is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
