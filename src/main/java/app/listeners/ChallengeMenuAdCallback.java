package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;

public class ChallengeMenuAdCallback extends c.b.b.a.a.j {
    public final ChallengeAdditionActivity activity;

    public ChallengeMenuAdCallback(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ChallengeAdditionActivity host = this.activity;

        host.startActivity(new Intent(host, ChallengeMenuActivity.class));
        ChallengeAdditionActivity.resetScores(host);
        host.finish();
    }

    @Override
    public void b(c.b.b.a.a.a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Clearing rewardedAd makes later show-ad clicks, which null-check it, do nothing.
        activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
