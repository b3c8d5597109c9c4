package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Shows the held interstitial with a TestAdditionMenuAdCallback bound to this activity.
 */
public final class TestAdditionNextClickListener implements View.OnClickListener {
    public final TestAdditionActivity activity;
    public TestAdditionNextClickListener(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // A null interstitialAd makes the tap navigate at once, as after the ad.
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestAdditionMenuAdCallback(activity));
            ad.show(activity);
        } else {
            new TestAdditionMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
