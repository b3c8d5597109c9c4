package app.listeners;

import android.view.View;

import c.b.b.a.a.y.a_2;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Hands interstitialAd a ChallengeMenuAdCallback, then calls its d method with the activity.
 */
public final class ChallengeAdditionAdShowClick implements View.OnClickListener {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdShowClick(ChallengeAdditionActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // The callback is ChallengeMenuAdCallback, not one of the ChallengeAddition callbacks.
        activity.interstitialAd.b(new ChallengeMenuAdCallback(activity));
        a_2 ad = activity.interstitialAd;
        if (ad != null) {
            ad.d(activity);
        }
    }
}
