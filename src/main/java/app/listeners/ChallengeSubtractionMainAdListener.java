package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Ad callback for the subtraction challenge that launches [MainActivity],
 * resets score tracking, and closes the current screen.
 */
public class ChallengeSubtractionMainAdListener extends FullScreenContentCallback {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionMainAdListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigate to the main menu and reset scores before finishing the
        // activity.
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity is requested before finish(), and resetScores runs between the two on every
        // call.
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logs. No navigation and no score reset happen on this path, so the current screen
        // stays open.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Release the show-once ad reference.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
