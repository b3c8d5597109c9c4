package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

/**
 * Goes back to the challenge menu after the ad, with scores reset.
 */
public class ChallengeSubtractionExitAdListener extends c.b.b.a.a.j {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionExitAdListener(ChallengeSubtractionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        ChallengeSubtractionActivity act = activity;
        Intent intent = new Intent(act, ChallengeMenuActivity.class);
        act.startActivity(intent);
        // Scores are reset after the menu is started and before this activity finishes.
        ChallengeSubtractionActivity.resetScores(act);
        activity.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        // Only logs. No navigation or score reset happens on this path.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Dropping the reference means the ad object is not kept after it has been shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
