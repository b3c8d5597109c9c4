package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdShowListener implements View.OnClickListener {

  public final ExamAdditionActivity activity;

  public ExamAdShowListener(ExamAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ExamAdditionActivity activity = this.activity;
    // Set the callback for the ad
    activity.rewardedAd.b(new ExamAdditionAdCallback(activity));
    //check if ad is available
    c.b.b.a.a.y.a_2 ad = activity.rewardedAd;
    // No ad is shown while none is stored.
    if (ad != null) {
      ad.d(activity);
    }
  }
}
