package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionAdClickListener2 implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdClickListener2(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Attaches an ExamAdditionRestartAdCallback to interstitialAd and calls show only when interstitialAd
        // is non-null; otherwise the callback leads on at once.
        InterstitialAd ad = this.activity.interstitialAd;
        if (ad != null) {
            this.activity.interstitialAd.setFullScreenContentCallback(new ExamAdditionRestartAdCallback(this.activity));
            ad.show(this.activity);
        } else {
            new ExamAdditionRestartAdCallback(this.activity).onAdDismissedFullScreenContent();
        }

    }

}
