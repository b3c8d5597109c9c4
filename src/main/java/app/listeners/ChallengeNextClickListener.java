package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ChallengeAdditionActivity;

public final class ChallengeNextClickListener implements View.OnClickListener {

  public final ChallengeAdditionActivity activity;

  public ChallengeNextClickListener(ChallengeAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    //check if ad is available
    InterstitialAd ad = activity.interstitialAd;
    // No ad is shown while none is stored; the tap then leads on at once.
    if (ad != null) {
      // Set the callback for the ad
      ad.setFullScreenContentCallback(new ChallengeAdditionRetryAdCallback(activity));
      ad.show(activity);
    } else {
      new ChallengeAdditionRetryAdCallback(activity).onAdDismissedFullScreenContent();
    }
  }
}
