package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final class ChallengeSubtractionSubmitListener implements View.OnClickListener {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionSubmitListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new ChallengeSubtractionMainAdListener(activity));
            ad.show(activity);
        } else {
            new ChallengeSubtractionMainAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
