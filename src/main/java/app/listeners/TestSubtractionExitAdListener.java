package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Ad callback for the subtraction test that launches [TestMenuActivity],
 * resets score tracking, and closes the current test screen.
 */
public class TestSubtractionExitAdListener extends j {

    public final TestSubtractionActivity activity;

    public TestSubtractionExitAdListener(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Navigate to the test menu screen and reset score tracking before
        // the activity is finished.
        Intent intent = new Intent(activity, TestMenuActivity.class);
        // TestMenuActivity is requested before finish(), and resetScores is called between the two
        // on every call.
        activity.startActivity(intent);
        TestSubtractionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 adError) {
        // Only logs. No navigation and no score reset happen here, so the test screen stays open.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Release the show-once ad reference after it is consumed.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
