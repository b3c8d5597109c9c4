package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * Restarts the subtraction challenge after the ad, with scores reset.
 */
public class ChallengeSubtractionAdListener extends c.b.b.a.a.j {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionAdListener(ChallengeSubtractionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        ChallengeSubtractionActivity act = activity;
        // Starts a fresh instance of this same activity, then resets scores and finishes the
        // current one.
        Intent intent = new Intent(act, ChallengeSubtractionActivity.class);
        act.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(act);
        activity.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        // Only logs. No restart or score reset happens on this path.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
