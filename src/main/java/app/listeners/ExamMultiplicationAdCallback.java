package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamMultiplicationActivity;

/**
 * Bound to one activity. a() leaves for ExamMenuActivity, the same steps as
 * ExamMultiplicationMenuAdCallback.
 */
public class ExamMultiplicationAdCallback extends c.b.b.a.a.j {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationAdCallback(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    // returns to the exam menu
    @Override
    public void a() {
        Intent intent = new Intent(this.activity, ExamMenuActivity.class);
        this.activity.startActivity(intent);
        // Scores are reset after the menu is requested and before this activity finishes.
        ExamMultiplicationActivity.resetScores(this.activity);
        this.activity.finish();
    }

    // the ad could not be shown
    @Override
    public void b(c.b.b.a.a.a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    // the ad was shown; drop the reference to it
    @Override
    public void c() {
        // This callback clears rewardedAd, not interstitialAd, so later reads of that field see
        // null.
        this.activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
