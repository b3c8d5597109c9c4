package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * When interstitialAd is null the tap leads on at once.
 */
public final class ChallengeSubtractionClickListener implements View.OnClickListener {
  public final ChallengeSubtractionActivity activity;

  public ChallengeSubtractionClickListener(ChallengeSubtractionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    InterstitialAd ad = activity.interstitialAd;
    if (ad != null) {
      // The callbacks are attached before show() so they cover this showing.
      ad.setFullScreenContentCallback(new ChallengeSubtractionExitAdListener(activity));
      ad.show(activity);
    } else {
      new ChallengeSubtractionExitAdListener(activity).onAdDismissedFullScreenContent();
    }
  }
}
