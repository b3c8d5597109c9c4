package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

public class ChallengeAdditionAdCallback2 extends c.b.b.a.a.j {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionAdCallback2(ChallengeAdditionActivity challengeAdditionActivity) {
        this.activity = challengeAdditionActivity;
    }

    // The ad was shown; it can't be shown again
    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was closed
    @Override
    public void a() {
        // Returns to the challenge menu. The menu is started before this activity finishes, so
        // there is a screen to land on.
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeAdditionActivity.cleanUp(activity);
        activity.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 error) {
        // A failed show only logs; the activity stays open and its ad field keeps its value.
        Log.d("TAG", "The ad failed to show.");
    }
}
