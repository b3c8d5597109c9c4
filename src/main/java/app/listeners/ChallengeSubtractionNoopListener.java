package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback handed to the ads library. Used via its singleton
 * [INSTANCE].
 */
public final class ChallengeSubtractionNoopListener implements OnInitializationCompleteListener {

    /**
     * The callback holds no state, so one shared instance serves every caller.
     */
    public static final ChallengeSubtractionNoopListener INSTANCE = new ChallengeSubtractionNoopListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Intentionally empty.
    }
}
