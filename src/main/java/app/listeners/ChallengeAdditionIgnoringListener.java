/*
 * Takes the ad SDK's initialization-complete event and ignores the status it carries. INSTANCE is
 * one shared object with no state, so callers can reuse it.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChallengeAdditionIgnoringListener implements OnInitializationCompleteListener {
    public static final ChallengeAdditionIgnoringListener INSTANCE = new ChallengeAdditionIgnoringListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
