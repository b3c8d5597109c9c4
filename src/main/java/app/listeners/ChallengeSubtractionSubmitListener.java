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
        ChallengeSubtractionActivity act = activity;
        // The listener passed here is bound to this activity. The field is then read again, and d
        // runs only if it is non-null at that point.
        act.interstitialAd.setFullScreenContentCallback(new ChallengeSubtractionMainAdListener(act));
        InterstitialAd ad = act.interstitialAd;
        if (ad != null) {
            ad.show(act);
        }
    }
}
