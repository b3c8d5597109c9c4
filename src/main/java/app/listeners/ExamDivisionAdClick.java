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
        ExamDivisionActivity activityObj = activity;
        // Built anew per click. The retry button pairs ExamDivisionAdCallback with rewardedAd
        // instead.
        ExamDivisionRetryAdCallback2 callback = new ExamDivisionRetryAdCallback2(activityObj);
        activityObj.rewardedAd.setFullScreenContentCallback(callback);

        // Read again after the call above. The next call is skipped while it is null.
        InterstitialAd ad = activityObj.rewardedAd;
        if (ad != null) {
            ad.show(activityObj);
        }

    }
}
