package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestDivisionActivity;

public final class DivisionSubmitListener implements View.OnClickListener {

    public final TestDivisionActivity activity;

    public DivisionSubmitListener(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The listener passed here is bound to this activity. It is set and the ad shown only if
        // the field is non-null; otherwise the listener leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestDivisionAdCloseCallback(activity));
            ad.show(activity);
        } else {
            new TestDivisionAdCloseCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
