/*
 * Routes a tap in the division test through an interstitial ad when one is held, with a
 * TestDivisionMenuAdCallback receiving the ad's events.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestDivisionActivity;

public final
class TestDivisionAdLoadClick implements View.OnClickListener {
    public final TestDivisionActivity activity;                    // the content page

    public
    TestDivisionAdLoadClick(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // The tap leads on at once when no ad is held.
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestDivisionMenuAdCallback(activity));
            ad.show(activity);
        } else {
            // With no ad, that callback's dismissal step runs directly, so both paths finish the
            // same way.
            new TestDivisionMenuAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
