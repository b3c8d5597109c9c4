/*
 * Stand-in for the Google Mobile Ads service, which is not available here. It keeps only the
 * members that this app calls and does no advertising: it lets the app's ad code run.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
