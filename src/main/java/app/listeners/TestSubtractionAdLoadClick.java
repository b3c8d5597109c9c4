/*
 * Routes a tap in the subtraction test through an interstitial ad when one is held, handing its
 * events to a TestSubtractionMenuAdListener.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestSubtractionActivity;

public final
class TestSubtractionAdLoadClick implements View.OnClickListener{
    public final TestSubtractionActivity activity;

    public TestSubtractionAdLoadClick(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // When no ad is held, the tap leads on at once.
        if (ad != null) {
            ad.setFullScreenContentCallback(new TestSubtractionMenuAdListener(activity));
            ad.show(activity);
        } else {
            // Without an ad, the listener's dismissal step is called directly, as if an ad had
            // just closed.
            new TestSubtractionMenuAdListener(activity).onAdDismissedFullScreenContent();
        }
    }

}
