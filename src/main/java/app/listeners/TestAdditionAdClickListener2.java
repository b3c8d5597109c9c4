/*
 * Handles a tap on the addition test screen by showing the held interstitial with a
 * TestAdCallback. If no ad is held, it runs that callback's dismissal handler directly.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionAdClickListener2 implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdClickListener2(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterstitialAd ad = activity.interstitialAd;
        // The null check matters because the field can be cleared after an ad shows.
        if (ad != null) {
            // Attaching before show() lets the callback receive the ad's events.
            ad.setFullScreenContentCallback(new TestAdCallback(activity));
            ad.show(activity);
        } else {
            new TestAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
