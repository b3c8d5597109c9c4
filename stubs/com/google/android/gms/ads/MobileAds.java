/*
 * Stand-in for the Google Mobile Ads service, which is not available here. It keeps only the
 * members that this app calls and does no advertising: it lets the app's ad code run.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    /** Reports back to the listener at once: there is no service to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs inside this call, not later as with the library.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
