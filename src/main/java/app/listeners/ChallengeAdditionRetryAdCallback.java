/*
 * Ad callback that restarts the addition challenge once the interstitial is dismissed. It starts a
 * fresh ChallengeAdditionActivity, calls resetScores and finishes the current instance, so only
 * the new one remains.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Callback passed to setFullScreenContentCallback that restarts the addition challenge.
 */
public class ChallengeAdditionRetryAdCallback extends FullScreenContentCallback {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionRetryAdCallback(ChallengeAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdDismissedFullScreenContent(){
        Intent refresh = new Intent(activity, ChallengeAdditionActivity.class);
        activity.startActivity(refresh);
        ChallengeAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // No navigation happens on this path; the user stays on the current screen.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dropped once shown, so a null check elsewhere stops the same ad being shown twice.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
