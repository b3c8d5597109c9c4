package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestSubtractionActivity;

public final class SubtractionSubmitListener implements View.OnClickListener {

    public final TestSubtractionActivity activity;


    public SubtractionSubmitListener(TestSubtractionActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TestSubtractionActivity act = activity;
        // The listener passed here is bound to this activity. The field is then read again, and d
        // runs only if it is non-null.
        act.interstitialAd.b(new TestSubtractionExitAdListener(act));
        c.b.b.a.a.y.a_2 ad = act.interstitialAd;
        if (ad != null) {
            ad.d(act);
        }
    }
}
