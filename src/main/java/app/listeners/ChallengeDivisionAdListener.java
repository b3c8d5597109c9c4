package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;

import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

/**
 * Shown only when the interstitial's callbacks leave the division challenge.
 */
public class ChallengeDivisionAdListener extends j {

    public final ChallengeDivisionActivity activity;

    public ChallengeDivisionAdListener(ChallengeDivisionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void c() {
        // With the field cleared, the click listener's null check skips showing it again.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // The menu is started before finish() and the static scores are reset in between.
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeDivisionActivity.resetScore(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        // Only logs; interstitialAd keeps its value.
        Log.d("TAG", "The ad failed to show.");
    }
}
