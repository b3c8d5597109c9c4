/*
 * Supplies a do-nothing callback for ad SDK start-up, so nothing waits on its completion.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SubtractionInitListener implements OnInitializationCompleteListener {

    /**
     * One shared, stateless instance serves every caller.
     */
    public static final SubtractionInitListener INSTANCE
            = new SubtractionInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
