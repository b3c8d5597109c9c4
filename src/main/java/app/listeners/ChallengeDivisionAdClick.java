package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionAdClick implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdClick(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Built anew per click. The retry button pairs ChallengeDivisionRestartAdCallback instead
        // of this menu callback.
        ChallengeDivisionMenuAdCallback callback = new ChallengeDivisionMenuAdCallback(activity);

        // The ad is shown only while it is non-null; without one the callback leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            callback.onAdDismissedFullScreenContent();
        }

    }
}
