/*
 * Stateless listener for Mobile Ads SDK initialization; its completion callback ignores the status
 * and does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChallengeMultiplicationListener implements OnInitializationCompleteListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final ChallengeMultiplicationListener INSTANCE = new ChallengeMultiplicationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
