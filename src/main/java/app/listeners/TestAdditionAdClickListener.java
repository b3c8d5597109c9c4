package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Shows the activity's interstitial ad when clicked; a null ad means the click does nothing.
 */
public final class TestAdditionAdClickListener implements View.OnClickListener {
    public final TestAdditionActivity activity;

    public TestAdditionAdClickListener(TestAdditionActivity testAdditionActivity) {
        this.activity = testAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        c.b.b.a.a.y.a_2 ad = activity.interstitialAd;
        if (ad != null) {
            // Set the content callback, then show the ad
            ad.b(new TestAdditionAdClickCallback(activity));
            ad.d(activity);
        }
    }
}
