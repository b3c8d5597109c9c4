package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click leads
 * on at once.
 */
public final class ExamAdditionAdClickListener implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdClickListener(ExamAdditionActivity examAdditionActivity) {
        this.activity = examAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.setFullScreenContentCallback(new ExamAdditionRetryAdCallback(activity));
            ad.show(activity);
        } else {
            new ExamAdditionRetryAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
