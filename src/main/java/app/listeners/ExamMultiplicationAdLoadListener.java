package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamMultiplicationActivity;

public final class ExamMultiplicationAdLoadListener implements View.OnClickListener {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationAdLoadListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAd ad = activity.interstitialAd;
        // Without a stored interstitialAd the click leads on at once. Otherwise each click builds a new
        // ExamMultiplicationAdListener2 for this activity.
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamMultiplicationAdListener2(activity));
            ad.show(activity);
        } else {
            new ExamMultiplicationAdListener2(activity).onAdDismissedFullScreenContent();
        }
    }
}
