package app.listeners;

import android.content.Intent;
import android.util.Log;

import c.b.b.a.a.a_2;
import c.b.b.a.a.j;
import com.telvotra.supermaths.TestAdditionActivity;
import com.telvotra.supermaths.TestMenuActivity;

/**
 * Callback passed to j for the addition test. It leads back to the test menu.
 */
public class TestAdditionMenuAdCallback extends j {

    public final TestAdditionActivity activity;

    public TestAdditionMenuAdCallback(TestAdditionActivity context){
        activity = context;
    }

    /**
     * Opens TestMenuActivity, resets the test scores and finishes this activity, so Back skips the
     * finished test.
     */
    @Override
    public void a(){
        Intent intent = new Intent(activity, TestMenuActivity.class);
        activity.startActivity(intent);
        TestAdditionActivity.resetScores(activity);
        activity.finish();
    }

    @Override
    public void b(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Sets interstitialAd to null. Later readers must expect null.
     */
    @Override
    public void c() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
