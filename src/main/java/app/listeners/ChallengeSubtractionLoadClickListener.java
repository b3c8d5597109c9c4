package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final class ChallengeSubtractionLoadClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before show runs, so ChallengeSubtractionRestartAdListener is already
        // attached when show is called with this activity; without an ad it leads on at once.

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeSubtractionRestartAdListener(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeSubtractionRestartAdListener(activity).onAdDismissedFullScreenContent();
        }
    }

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionLoadClickListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }
}
