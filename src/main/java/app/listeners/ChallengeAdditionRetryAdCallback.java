package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Callback passed to j that restarts the addition challenge.
 */
public class ChallengeAdditionRetryAdCallback extends j {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionRetryAdCallback(ChallengeAdditionActivity context){
        activity = context;
    }

    /**
     * Starts a new ChallengeAdditionActivity, resets the challenge scores and finishes this
     * instance.
     */
    @Override
    public void a(){
        Intent refresh = new Intent(activity, ChallengeAdditionActivity.class);
        activity.startActivity(refresh);
        ChallengeAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Sets interstitialAd to null, so code that reads it later must allow null.
     */
    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
