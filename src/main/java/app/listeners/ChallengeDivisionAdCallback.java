/*
 * Handles the division challenge's interstitial ad events. Once the ad is shown, the activity's
 * interstitialAd field is set to null. Once the ad is closed, MainActivity is started, resetScore
 * runs on the activity and the activity finishes. If the ad fails to show, the event is only
 * logged, so nothing navigates and the field keeps its ad.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.MainActivity;

public class ChallengeDivisionAdCallback extends FullScreenContentCallback {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdCallback(ChallengeDivisionActivity challengeDivisionActivity) {
        this.activity = challengeDivisionActivity;
    }

    // The ad was shown; it can't be shown again
    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was closed
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // The reset runs while the activity is still alive, before finish() ends it.
        ChallengeDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }
}
