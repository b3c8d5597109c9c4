package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;

// Listener for handling ad display in ChallengeAdditionActivity
public final class ChallengeAdditionAdListener implements View.OnClickListener {
    // Activity instance
    public final ChallengeAdditionActivity activity;

    /**
     * Keeps the activity whose ad this home button shows.
     */
    public ChallengeAdditionAdListener(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds a new ChallengeAdditionHomeAdCallback to this activity. That class
        // decides where the player goes after the ad.

        // Show the interstitialAd if it's not null
        if (activity.interstitialAd != null) {
            // Set the callback for the interstitialAd
            activity.interstitialAd.setFullScreenContentCallback(new ChallengeAdditionHomeAdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            new ChallengeAdditionHomeAdCallback(activity).onAdDismissedFullScreenContent();
        }
    }
}
