package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

public final class ExamMultiplicationShowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so ExamMultiplicationRetryAdCallback is already
        // attached when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ExamMultiplicationRetryAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamMultiplicationRetryAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }

    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationShowClickListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }
}
