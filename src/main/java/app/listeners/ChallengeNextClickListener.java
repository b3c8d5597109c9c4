package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;

public final class ChallengeNextClickListener implements View.OnClickListener {

  public final ChallengeAdditionActivity activity;

  public ChallengeNextClickListener(ChallengeAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ChallengeAdditionActivity activity = this.activity;

    // Set the callback for the ad
    activity.rewardedAd.b(new ChallengeAdditionRetryAdCallback(activity));

    //check if ad is available
    c.b.b.a.a.y.a_2 ad = activity.rewardedAd;
    // No ad is shown while none is stored.
    if (ad != null) {
      ad.d(activity);
    }
  }
}
