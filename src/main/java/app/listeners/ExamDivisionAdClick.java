package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamDivisionActivity;

public final class ExamDivisionAdClick implements View.OnClickListener {
    public final ExamDivisionActivity activity;

    public ExamDivisionAdClick(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Built anew per click. The retry button pairs ExamDivisionAdCallback with interstitialAd
        // instead.
        ExamDivisionExitAdCallback callback = new ExamDivisionExitAdCallback(activity);

        // The ad is shown only while it is non-null; without one the callback leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            callback.onAdDismissedFullScreenContent();
        }

    }
}
