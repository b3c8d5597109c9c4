package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Click listener on the subtraction exam screen. Registers an
 * [ExamSubtractionExitAdListener] on the interstitial ad and shows the ad.
 */
public final class ExamSubtractionAdLoadListener implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdLoadListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new ExamSubtractionExitAdListener and passes it to setFullScreenContentCallback() before show()
        // is called on the same ad.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ExamSubtractionExitAdListener(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamSubtractionExitAdListener(activity).onAdDismissedFullScreenContent();
        }
    }
}
