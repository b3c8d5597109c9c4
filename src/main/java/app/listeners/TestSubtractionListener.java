package app.listeners;

import android.view.View;

import com.telvotra.supermaths.TestSubtractionActivity;

public final class TestSubtractionListener implements View.OnClickListener {

    public final TestSubtractionActivity testActivity;

    @Override
    public final void onClick(View view) {
        // Without an ad the click leads on at once. The callback is attached before show is called
        // on the ad.
        if (this.testActivity.interstitialAd != null) {
            this.testActivity.interstitialAd.setFullScreenContentCallback(new TestSubtractionAdCallback2(this.testActivity));
            this.testActivity.interstitialAd.show(this.testActivity);
        } else {
            new TestSubtractionAdCallback2(this.testActivity).onAdDismissedFullScreenContent();
        }
    }

    public TestSubtractionListener(TestSubtractionActivity testActivity)
    {
        this.testActivity = testActivity;
    }
}
