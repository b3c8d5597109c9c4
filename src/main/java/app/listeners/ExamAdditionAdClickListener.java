package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; if no ad is loaded (null), the click does
 * nothing.
 */
public final class ExamAdditionAdClickListener implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdClickListener(ExamAdditionActivity examAdditionActivity) {
        this.activity = examAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.b(new ExamAdditionAdClickCallback(activity));
            ad.d(activity);
        }
    }
}
