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
        // This uses the rewardedAd field. The ad is shown only if it is non-null; otherwise the
        // callback leads on at once.
        InterstitialAd ad = act.rewardedAd;
        if (ad != null) {
            act.rewardedAd.setFullScreenContentCallback(new ExamAdCallback2(act));
            ad.show(act);
        } else {
            new ExamAdCallback2(act).onAdDismissedFullScreenContent();
        }
    }
}
