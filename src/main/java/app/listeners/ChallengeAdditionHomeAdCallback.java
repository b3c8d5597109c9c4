/*
 * Ad callback for the addition challenge. Once the interstitial closes, it opens MainActivity,
 * calls resetScores with the activity and finishes it. A shown ad is cleared from the activity,
 * and a failed show only logs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Callback passed to setFullScreenContentCallback for the addition challenge. It leads back to the main screen.
 */
public class ChallengeAdditionHomeAdCallback extends FullScreenContentCallback {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionHomeAdCallback(ChallengeAdditionActivity context){
        activity = context;
    }

    @Override
    public void onAdDismissedFullScreenContent(){
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Runs after the new screen is requested but before finish, while the activity is still
        // alive.
        ChallengeAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the field means code that checks interstitialAd for null, as
        // ChallengeAdditionAdShowClick does, will not show this ad again.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
