package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * When interstitialAd is null the tap does nothing.
 */
public final class ChallengeSubtractionClickListener implements View.OnClickListener {
  public final ChallengeSubtractionActivity activity;

  public ChallengeSubtractionClickListener(ChallengeSubtractionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
    if (ad != null) {
      // The callbacks are attached before d() so they cover this showing.
      ad.b(new ChallengeSubtractionInterstitialListener(activity));
      ad.d(activity);
    }
  }
}
