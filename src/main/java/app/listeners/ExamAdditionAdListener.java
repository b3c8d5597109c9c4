package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;

// Listener class for handling ad display in ExamAdditionActivity
public final class ExamAdditionAdListener implements View.OnClickListener {
    // Activity instance
    public final ExamAdditionActivity activity;

    /**
     * Keeps the exam activity whose rewarded flow this button drives.
     */
    public ExamAdditionAdListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds a new ExamAdCallback to this activity. That class decides the screen
        // after the ad.
        ExamAdditionActivity examAdditionActivity = activity;

        // If the ad is not null, show it.
        if (examAdditionActivity.rewardedAd != null) {
            // Set the callback for the ad.
            examAdditionActivity.rewardedAd.setFullScreenContentCallback(new ExamAdCallback(examAdditionActivity));
            examAdditionActivity.rewardedAd.show(examAdditionActivity);
        } else {
            new ExamAdCallback(examAdditionActivity).onAdDismissedFullScreenContent();
        }
    }
}
