package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Callback passed to j that restarts the addition exam.
 */
public class ExamAdditionRetryAdCallback extends j {

    public final ExamAdditionActivity activity;

    public ExamAdditionRetryAdCallback(ExamAdditionActivity context){
        activity = context;
    }

    @Override
    public void b(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Starts a fresh ExamAdditionActivity, resets the exam scores and finishes the current one.
     */
    @Override
    public void a() {
        Intent refresh = new Intent(activity, ExamAdditionActivity.class);
        activity.startActivity(refresh);
        ExamAdditionActivity.resetScores(activity);
        activity.finish();
    }

    /**
     * Only rewardedAd is cleared here.
     */
    @Override
    public void c() {
        activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
