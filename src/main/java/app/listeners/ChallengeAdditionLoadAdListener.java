package app.listeners;

import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;

public final class ChallengeAdditionLoadAdListener implements View.OnClickListener {
    public final ChallengeAdditionActivity activity;

    public ChallengeAdditionLoadAdListener(ChallengeAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       ChallengeAdditionActivity host = activity;

        c.b.b.a.a.y.a_2 ad = host.rewardedAd;
        // Without a stored rewardedAd the click is ignored. Otherwise each click builds a new
        // ChallengeAdditionAdCallback2 for this activity.
        if (ad != null) {
            ad.b(new ChallengeAdditionAdCallback2(host));
            ad.d(host);
        }
    }
}
