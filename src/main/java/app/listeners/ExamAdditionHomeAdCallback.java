package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Callback passed to j for the addition exam. It restarts the exam and never goes to a menu.
 */
public class ExamAdditionHomeAdCallback extends j {

    public final ExamAdditionActivity activity;

    public ExamAdditionHomeAdCallback(ExamAdditionActivity context){
        activity = context;
    }

    @Override
    public void b(a_2 error){
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Starts a new ExamAdditionActivity, resets the exam scores and finishes this instance.
     */
    @Override
    public void a(){
        Intent intent = new Intent(activity, ExamAdditionActivity.class);
        activity.startActivity(intent);
        ExamAdditionActivity.resetScores(activity);
        activity.finish();
    }

    /**
     * Clears rewardedAd, not interstitialAd.
     */
    @Override
    public void c() {
        activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
