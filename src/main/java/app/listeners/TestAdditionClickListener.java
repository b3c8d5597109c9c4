package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionClickListener implements View.OnClickListener {
  public final TestAdditionActivity activity;

  public TestAdditionClickListener(TestAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // When interstitialAd is null the tap leads on at once.
    InterstitialAd ad = activity.interstitialAd;
    if (ad != null) {
      // The callbacks are attached before show() so they cover this showing.
      ad.setFullScreenContentCallback(new TestAdditionAdHandler(activity));
      ad.show(activity);
    } else {
      new TestAdditionAdHandler(activity).onAdDismissedFullScreenContent();
    }
  }
}
