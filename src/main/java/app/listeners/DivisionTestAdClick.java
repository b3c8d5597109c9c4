package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestDivisionActivity;

public final class DivisionTestAdClick implements View.OnClickListener {
    public final TestDivisionActivity activity;

    public DivisionTestAdClick(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TestDivisionActivity activityObj = activity;
        // A new callback bound to this activity is built on every click. The retry button pairs
        // TestDivisionAdCallback instead.
        TestDivisionAdCallback2 callback = new TestDivisionAdCallback2(activityObj);
        activityObj.interstitialAd.b(callback);
        c.b.b.a.a.y.a_2 ad = activityObj.interstitialAd;
        // The field is read again after the call above, and the next call is skipped while it is
        // null.
        if (ad != null) {
            ad.d(activityObj);
        }
    }

}
