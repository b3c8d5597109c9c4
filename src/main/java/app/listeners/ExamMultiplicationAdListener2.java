package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;

import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Leaves the multiplication exam for the main screen.
 */
public class ExamMultiplicationAdListener2 extends j {

    public final ExamMultiplicationActivity activity;
    public ExamMultiplicationAdListener2(ExamMultiplicationActivity activity) {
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
        // Starts the main screen, resets the static scores, then finishes this one.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        ExamMultiplicationActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        // Only logs; interstitialAd keeps its value.
        Log.d("TAG", "The ad failed to show.");
    }
}
