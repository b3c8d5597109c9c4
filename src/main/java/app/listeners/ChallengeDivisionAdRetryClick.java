package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionAdRetryClick implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdRetryClick(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeDivisionActivity activityObj = activity;
        // Built anew per click. The other button pairs ChallengeDivisionMenuAdCallback instead of
        // this restart callback.
        ChallengeDivisionRestartAdCallback callback = new ChallengeDivisionRestartAdCallback(activityObj);
        activityObj.interstitialAd.setFullScreenContentCallback(callback);

        // Read again after the call above. The next call runs only while it is non-null.
        InterstitialAd ad = activityObj.interstitialAd;
        if (ad != null) {
            ad.show(activityObj);
        }

    }
}
