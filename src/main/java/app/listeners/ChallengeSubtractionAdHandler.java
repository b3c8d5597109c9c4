package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeSubtractionActivity;

public class ChallengeSubtractionAdHandler extends j {

    public final ChallengeSubtractionActivity activity;

    @Override
    public void a() {
        Intent intent = new Intent(activity, ChallengeMenuActivity.class);
        activity.startActivity(intent);
        ChallengeSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public ChallengeSubtractionAdHandler(ChallengeSubtractionActivity activity) {
        this.activity = activity;
    }

}
