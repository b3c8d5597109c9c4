package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click does
 * nothing.
 */
public final class ExamMultiplicationAdClickListener implements View.OnClickListener {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationAdClickListener(ExamMultiplicationActivity examMultiplicationActivity) {
        this.activity = examMultiplicationActivity;
    }

    @Override
    public final void onClick(View view) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.b(new ExamMultiplicationAdClickCallback(activity));
            ad.d(activity);
        }
    }
}
