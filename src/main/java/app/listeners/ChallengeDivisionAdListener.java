/*
 * Handles the full-screen ad shown from the division challenge screen. When the ad is dismissed,
 * the app opens the challenge menu, resets the score and closes this screen. If the ad fails to
 * show, the failure is only logged and the app navigates nowhere.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

public class ChallengeDivisionAdListener extends FullScreenContentCallback {

    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // The field is cleared because an interstitial can be shown only once. The screen's click
        // handler checks this field, and a null value makes it skip the ad and move on at once.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }
}
