package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// No-op completion callback used by PracticeDivisionActivity
public final class PracticeDivisionEmptyListener implements OnInitializationCompleteListener {
    // Singleton instance of the listener
    public static final PracticeDivisionEmptyListener INSTANCE = new PracticeDivisionEmptyListener();

    /**
     * The initialization status is ignored. One shared instance is enough because this class holds
     * no state.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do
    }
}
