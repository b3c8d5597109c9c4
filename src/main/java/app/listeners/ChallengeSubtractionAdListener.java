package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public class ChallengeSubtractionAdListener extends FullScreenContentCallback {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionAdListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeSubtractionActivity.class);
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The field is cleared once the ad is up. On a later press, the submit listener's null
        // check then skips the ad and goes straight on.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
