package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestDivisionActivity;

public class TestDivisionAdCallback extends c.b.b.a.a.j {
    public final TestDivisionActivity activity;

        public TestDivisionAdCallback(TestDivisionActivity activity) {
                this.activity = activity;
        }

    @Override
    public void a() {
        TestDivisionActivity host = this.activity;

        host.startActivity(new Intent(host, MainActivity.class));
        TestDivisionActivity.resetScore(host);
        host.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Nulls interstitialAd, so code that null-checks it will not reuse this ad.
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
