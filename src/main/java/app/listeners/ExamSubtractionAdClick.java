package app.listeners;

import android.view.View;

import c.b.b.a.a.y.a_2;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Passes interstitialAd a new ExamSubtractionAdListener2, then calls its d method with the
 * activity.
 */
public final class ExamSubtractionAdClick implements View.OnClickListener {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionAdClick(ExamSubtractionActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // A new listener object is created on every click.
        activity.interstitialAd.b(new ExamSubtractionAdListener2(activity));
        a_2 ad = activity.interstitialAd;
        if (ad != null) {
            ad.d(activity);
        }
    }
}
