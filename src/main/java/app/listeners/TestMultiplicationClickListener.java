package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMultiplicationClickListener implements View.OnClickListener {
  public final TestMultiplicationActivity activity;

  public TestMultiplicationClickListener(TestMultiplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // When interstitialAd is null the tap leads on at once.
    InterstitialAd ad = activity.interstitialAd;
    if (ad != null) {
      // The callbacks are attached before show() so they cover this showing.
      ad.setFullScreenContentCallback(new TestMultiplicationInterstitialListener(activity));
      ad.show(activity);
    } else {
      new TestMultiplicationInterstitialListener(activity).onAdDismissedFullScreenContent();
    }
  }
}
