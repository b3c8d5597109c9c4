package app.listeners;

import android.view.View;

import c.b.b.a.a.y.a_2;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionAdClickListener2 implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAdClickListener2(ExamAdditionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Attaches an ExamAdditionHomeAdCallback to rewardedAd, then calls d only when rewardedAd
        // is non-null.
        this.activity.rewardedAd.b(new ExamAdditionHomeAdCallback(this.activity));
        a_2 ad = this.activity.rewardedAd;
        if (ad != null) {
            ad.d(this.activity);
        }

    }

}
