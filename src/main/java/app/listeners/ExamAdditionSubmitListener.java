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
        // This uses the interstitialAd field. The ad is shown only if it is non-null; otherwise the
        // callback leads on at once.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new ExamAdCallback2(activity));
            ad.show(activity);
        } else {
            new ExamAdCallback2(activity).onAdDismissedFullScreenContent();
        }
    }
}
