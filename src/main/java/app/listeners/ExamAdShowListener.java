package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdShowListener implements View.OnClickListener {

  public final ExamAdditionActivity activity;

  public ExamAdShowListener(ExamAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    //check if ad is available
    InterstitialAd ad = activity.interstitialAd;
    // No ad is shown while none is stored; the tap then leads on at once.
    if (ad != null) {
      // Set the callback for the ad
      ad.setFullScreenContentCallback(new ExamAdditionAdCallback(activity));
      ad.show(activity);
    } else {
      new ExamAdditionAdCallback(activity).onAdDismissedFullScreenContent();
    }
  }
}
