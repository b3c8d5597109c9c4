package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;

import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Relaunches the multiplication test itself, so a new round starts.
 */
public class TestMultiplicationAdListener2 extends j {
    public final TestMultiplicationActivity activity;

    public TestMultiplicationAdListener2(TestMultiplicationActivity activity) {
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
        // A new instance starts, the scores reset, and this one finishes.
        Intent intent = new Intent(activity, TestMultiplicationActivity.class);
        activity.startActivity(intent);
        TestMultiplicationActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        // Only logs; interstitialAd keeps its value.
        Log.d("TAG", "The ad failed to show.");
    }
}
