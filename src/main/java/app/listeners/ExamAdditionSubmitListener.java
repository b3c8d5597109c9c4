package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionSubmitListener implements View.OnClickListener {

    public final ExamAdditionActivity activity;

    public ExamAdditionSubmitListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExamAdditionActivity act = activity;
        // This uses the rewardedAd field. It is read again, and d runs only if it is non-null.
        act.rewardedAd.b(new ExamAdCallback2(act));
        c.b.b.a.a.y.a_2 ad = act.rewardedAd;
        if (ad != null) {
            ad.d(act);
        }
    }
}
