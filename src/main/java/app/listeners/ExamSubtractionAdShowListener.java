package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Click listener on the subtraction exam screen. Shows an interstitial
 * ad with an [ExamSubtractionReloadAdListener] callback that restarts the
 * activity once the ad closes.
 */
public final class ExamSubtractionAdShowListener implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdShowListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new ExamSubtractionReloadAdListener and passes it to setFullScreenContentCallback() before show()
        // is called on the same ad.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ExamSubtractionReloadAdListener(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamSubtractionReloadAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
