/*
 * Stand-in for the Google Mobile Ads service, which is not available here. It keeps only the
 * members that this app calls and does no advertising: it lets the app's ad code run.
 */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown and closed; each method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
