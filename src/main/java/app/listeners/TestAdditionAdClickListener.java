package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; a null ad means the click leads on at once.
 */
public final class TestAdditionAdClickListener implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdClickListener(TestAdditionActivity testAdditionActivity) {
        this.activity = testAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new TestAdditionHomeAdCallback(activity));
            ad.show(activity);
        } else {
            new TestAdditionHomeAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
