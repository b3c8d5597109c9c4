package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final class ChallengeSubtractionShowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so ChallengeSubtractionAdListener is already attached
        // when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeSubtractionAdListener(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeSubtractionAdListener(activity).onAdDismissedFullScreenContent();
        }
    }

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionShowClickListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }
}
