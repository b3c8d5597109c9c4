package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestDivisionActivity;

public final class DivisionTestAdRetryClick implements View.OnClickListener {
    public final TestDivisionActivity activity;

    public DivisionTestAdRetryClick(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestDivisionActivity activityObj = activity;
        // Built anew per click. The other button on this screen pairs TestDivisionAdCallback2
        // instead.
        TestDivisionAdCallback callback = new TestDivisionAdCallback(activityObj);
        activityObj.interstitialAd.setFullScreenContentCallback(callback);
        // Read again after the call above. Nothing further runs while the field is null.
        InterstitialAd ad = activityObj.interstitialAd;
        if (ad != null) {
            ad.show(activityObj);
        }
    }

}
