/*
 * Stand-in for the Google Mobile Ads service, which is not available here. It keeps only the
 * members that this app calls and does no advertising: it lets the app's ad code run.
 */
package com.google.android.gms.ads.initialization;

/** What initialisation reports; the app reads nothing from it. */
public interface InitializationStatus {
}
