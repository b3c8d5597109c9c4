package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public class ChallengeSubtractionExitAdListener extends FullScreenContentCallback {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionExitAdListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // This goes back to the challenge menu, whereas ChallengeSubtractionAdListener starts a
        // new subtraction screen.
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        // finish() comes last, so the activity still exists while it starts the menu and resets
        // its scores.
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
