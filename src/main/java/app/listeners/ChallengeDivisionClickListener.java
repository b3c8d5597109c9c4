package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionClickListener implements View.OnClickListener {
  public final ChallengeDivisionActivity activity;

  public ChallengeDivisionClickListener(ChallengeDivisionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // When interstitialAd is null the tap does nothing.
    c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
    if (ad != null) {
      // The callbacks are attached before d() so they cover this showing.
      ad.b(new ChallengeDivisionInterstitialListener(activity));
      ad.d(activity);
    }
  }
}
