package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click leads
 * on at once.
 */
public final class ExamMultiplicationAdClickListener implements View.OnClickListener {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationAdClickListener(ExamMultiplicationActivity examMultiplicationActivity) {
        this.activity = examMultiplicationActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new ExamMultiplicationAdDismissListener(activity));
            ad.show(activity);
        } else {
            new ExamMultiplicationAdDismissListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
