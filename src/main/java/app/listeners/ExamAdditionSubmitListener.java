package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionSubmitListener implements View.OnClickListener {

    public final ExamAdditionActivity activity;

    public ExamAdditionSubmitListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExamAdditionActivity act = activity;
        // This uses the rewardedAd field. It is read again, and d runs only if it is non-null.
        act.rewardedAd.setFullScreenContentCallback(new ExamAdCallback2(act));
        InterstitialAd ad = act.rewardedAd;
        if (ad != null) {
            ad.show(act);
        }
    }
}
