/*
 * Click handler that shows the activity's loaded interstitial ad with a ChallengeMenuAdCallback
 * attached. When no ad is loaded it calls that callback's dismissal method itself, so the click
 * reaches the same next step either way.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Hands interstitialAd a ChallengeMenuAdCallback, then calls its show method with the activity.
 */
public final class ChallengeAdditionAdShowClick implements View.OnClickListener {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdShowClick(ChallengeAdditionActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new ChallengeMenuAdCallback(activity));
            ad.show(activity);
        } else {
            // With no ad there is no SDK to fire the callback, so it is called here by hand.
            new ChallengeMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
