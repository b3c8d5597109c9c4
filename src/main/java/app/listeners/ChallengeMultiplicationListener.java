package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Stateless listener shared through INSTANCE. It has no fields, so one object serves all callers.
 */
public final class ChallengeMultiplicationListener implements OnInitializationCompleteListener {

    public static final ChallengeMultiplicationListener INSTANCE = new ChallengeMultiplicationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Only reads the activity's static field; the value is not used
        int value = ChallengeMultiplicationActivity.INITIAL_VALUE;
    }
}
