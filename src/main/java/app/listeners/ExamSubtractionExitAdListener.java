package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Returns to the exam menu after the ad, with scores reset.
 */
public class ExamSubtractionExitAdListener extends c.b.b.a.a.j {

    public final ExamSubtractionActivity activity;

    public ExamSubtractionExitAdListener(ExamSubtractionActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void a() {
        ExamSubtractionActivity act = activity;
        Intent intent = new Intent(act, ExamMenuActivity.class);
        act.startActivity(intent);
        // Scores are reset after the menu is started and before this activity finishes.
        ExamSubtractionActivity.resetScores(act);
        activity.finish();
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        // Only logs. No navigation happens here, and scores are kept.
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void c() {
        // Dropping the reference means the ad object is not kept after it has been shown.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
