package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Ad callback for the subtraction exam that starts the activity again,
 * resets all score totals, and finishes the current activity.
 */
public class ExamSubtractionRestartAdListener extends j {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionRestartAdListener(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Restart the activity to begin a new exam and reset score standings.
        Intent intent = new Intent(activity, ExamSubtractionActivity.class);
        // The new exam instance is started before this one finishes, and resetScores runs between
        // the two calls.
        activity.startActivity(intent);
        ExamSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 adError) {
        // Only logs. The exam is not restarted and the score totals are kept when this runs.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // The ad has been shown; release the consumed interstitial instance.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
