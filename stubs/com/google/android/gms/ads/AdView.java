/*
 * Stand-in for the Google Mobile Ads service, which is not available here. It keeps only the
 * members that this app calls and does no advertising: it lets the app's ad code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A plain banner that shows it is an ad. */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's banner stays empty until an ad loads; this one shows "Ad" at once.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** There is no ad to fetch: the banner stays as it is. */
    public void loadAd(AdRequest adRequest) {
    }
}
