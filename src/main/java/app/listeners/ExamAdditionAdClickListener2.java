package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionAdClickListener2 implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdClickListener2(ExamAdditionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Attaches an ExamAdditionHomeAdCallback to rewardedAd and calls show only when rewardedAd
        // is non-null; otherwise the callback leads on at once.
        InterstitialAd ad = this.activity.rewardedAd;
        if (ad != null) {
            this.activity.rewardedAd.setFullScreenContentCallback(new ExamAdditionHomeAdCallback(this.activity));
            ad.show(this.activity);
        } else {
            new ExamAdditionHomeAdCallback(this.activity).onAdDismissedFullScreenContent();
        }

    }

}
