package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

public final class ChallengeSubtractionShowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The callback is set before d runs, so ChallengeSubtractionAdListener is already attached
        // when d is called with this activity.
        activity.interstitialAd.setFullScreenContentCallback(new ChallengeSubtractionAdListener(activity));

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionShowClickListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }
}
