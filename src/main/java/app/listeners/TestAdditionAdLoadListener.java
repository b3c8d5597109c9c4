package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionAdLoadListener implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdLoadListener(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // Without a stored interstitialAd the click leads on at once. Otherwise each click builds a new
        // TestAdCallback2 for this activity.
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestAdCallback2(activity));
            ad.show(activity);
        } else {
            new TestAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }
}
