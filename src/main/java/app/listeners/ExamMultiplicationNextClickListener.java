package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Shows the held rewarded ad with an ExamMultiplicationAdCallback bound to this activity.
 */
public final class ExamMultiplicationNextClickListener implements View.OnClickListener {
    public final ExamMultiplicationActivity activity;
    public ExamMultiplicationNextClickListener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.rewardedAd;
        // When rewardedAd is null, the tap does nothing and the screen stays.
        if (ad != null) {
            ad.b(new ExamMultiplicationAdCallback(activity));
            ad.d(activity);
        }
    }
}
