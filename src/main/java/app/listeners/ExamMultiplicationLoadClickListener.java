package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

public final class ExamMultiplicationLoadClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so ExamMultiplicationRetryAdCallbackAlt is already
        // attached when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ExamMultiplicationRetryAdCallbackAlt(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ExamMultiplicationRetryAdCallbackAlt(activity).onAdDismissedFullScreenContent();
        }
    }

    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationLoadClickListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }
}
