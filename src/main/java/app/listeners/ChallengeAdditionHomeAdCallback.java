package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Callback passed to j for the addition challenge. It leads back to the main screen.
 */
public class ChallengeAdditionHomeAdCallback extends j {

    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionHomeAdCallback(ChallengeAdditionActivity context){
        activity = context;
    }

    /**
     * Opens MainActivity, clears the challenge scores and finishes this activity, so Back does not
     * return to the ended challenge.
     */
    @Override
    public void a(){
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        ChallengeAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Sets the activity's interstitialAd to null. Code that reads it afterwards sees null.
     */
    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
