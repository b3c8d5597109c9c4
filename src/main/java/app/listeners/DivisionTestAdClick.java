package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestDivisionActivity;

public final class DivisionTestAdClick implements View.OnClickListener {
    public final TestDivisionActivity activity;

    public DivisionTestAdClick(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new callback bound to this activity is built on every click. The retry button pairs
        // TestDivisionAdCallback instead.
        TestDivisionAdCallback2 callback = new TestDivisionAdCallback2(activity);
        InterstitialAd ad = activity.interstitialAd;
        // The ad is shown only while the field is non-null; without one the callback leads on at
        // once.
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            callback.onAdDismissedFullScreenContent();
        }
    }

}
