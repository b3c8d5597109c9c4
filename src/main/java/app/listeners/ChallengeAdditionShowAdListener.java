package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeAdditionActivity;

public final class ChallengeAdditionShowAdListener implements View.OnClickListener {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionShowAdListener(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // Without a stored ad the click leads on at once. Each click builds a fresh
        // ChallengeAdditionAdCallback bound to this activity.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ChallengeAdditionAdCallback(activity));
            ad.show(activity);
        } else {
            new ChallengeAdditionAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
