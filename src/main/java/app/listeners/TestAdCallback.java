package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.TestAdditionActivity;

public class TestAdCallback extends c.b.b.a.a.j {

    public final TestAdditionActivity activity;

    @Override
    public void c() {
        // Drop the ad reference once it has been shown.
        activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public TestAdCallback(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Restart the test and reset the scores
        Intent intent = new Intent(activity,
                TestAdditionActivity.class);
        activity.startActivity(intent);
        TestAdditionActivity.resetScores(activity);

        activity.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }
}
