package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamDivisionActivity;

/**
 * Shows the held rewarded ad with an ExamDivisionRetryAdCallback.
 */
public final class ExamDivisionAdClickListener implements View.OnClickListener {
    public final ExamDivisionActivity activity;

    public ExamDivisionAdClickListener(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        c.b.b.a.a.y.a_2 ad = activity.rewardedAd;
        // A null rewardedAd leaves the tap without effect, so the screen stays.
        if (ad != null) {
            ad.b(new ExamDivisionRetryAdCallback(activity));
            ad.d(activity);
        }
    }
}
