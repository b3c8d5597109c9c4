package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeAdditionActivity;

public final class ChallengeAdditionLoadAdListener implements View.OnClickListener {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionLoadAdListener(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // Without a stored interstitialAd the click leads on at once. Otherwise each click builds a new
        // ChallengeAdditionAdCallback2 for this activity.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ChallengeAdditionAdCallback2(activity));
            ad.show(activity);
        } else {
            new ChallengeAdditionAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }
}
