package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telvotra.supermaths.PracticeDivisionActivity;

public final class PracticeDivisionInitListener implements OnInitializationCompleteListener {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final PracticeDivisionInitListener INSTANCE = new PracticeDivisionInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // only reads a static field, which makes sure the activity class is initialised
        int i = PracticeDivisionActivity.unusedIndex;
    }
}
