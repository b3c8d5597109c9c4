/*
 * A callback for the ads SDK's initialization-complete event that does nothing. One shared
 * instance serves every caller.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChallengeDivisionInitListener implements OnInitializationCompleteListener {
    public static final ChallengeDivisionInitListener INSTANCE = new ChallengeDivisionInitListener();

    /**
     * The reported status is ignored.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
