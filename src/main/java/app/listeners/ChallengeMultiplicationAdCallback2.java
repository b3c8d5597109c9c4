package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

// implementaion for the callback to call when the ad show is complete
public class ChallengeMultiplicationAdCallback2 extends FullScreenContentCallback {
    /**
     * Reacts to the interstitial's lifecycle on the multiplication challenge screen.
     */
    public final ChallengeMultiplicationActivity activity;

    public ChallengeMultiplicationAdCallback2(ChallengeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public
    void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show leaves both the ad reference and this screen unchanged.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Clearing interstitialAd once the ad is shown means it appears at most once. Later taps find
     * null and do nothing.
     */
    @Override
    public
    void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Dismissal is the only event that leaves this screen.
     */
    @Override
    public
    void onAdDismissedFullScreenContent() {
        // after the user closes the ad, reset game and go to menu

        // Start Challenge Menu Activity
        Intent mainIntent = new Intent(activity, ChallengeMenuActivity.class);
        // Order is: start the challenge menu, reset the session, then finish this activity.
        activity.startActivity(mainIntent);

        // reset score
        ChallengeMultiplicationActivity.resetSession(activity);

        // destroy this activity
        activity.finish();
    }
}
