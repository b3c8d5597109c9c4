package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Ad callback for the subtraction challenge that launches [MainActivity],
 * resets score tracking, and closes the current screen.
 */
public class ChallengeSubtractionMainAdListener extends j {

    public final ChallengeSubtractionActivity activity;

    public ChallengeSubtractionMainAdListener(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Navigate to the main menu and reset scores before finishing the
        // activity.
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity is requested before finish(), and resetScores runs between the two on every
        // call.
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 adError) {
        // Only logs. No navigation and no score reset happen on this path, so the current screen
        // stays open.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Release the show-once ad reference.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
