package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

public final class ExamMultiplicationShowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before d runs, so ExamMultiplicationRetryAdCallback is already
        // attached when d is called with this activity.
        activity.rewardedAd.setFullScreenContentCallback(new ExamMultiplicationRetryAdCallback(activity));

        if (activity.rewardedAd != null) {
            activity.rewardedAd.show(activity);
        }
    }

    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationShowClickListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }
}
