package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Single shared instance that holds no state, so one object serves every caller.
 */
public final class ChallengeAdditionIgnoringListener implements OnInitializationCompleteListener {
    public static final ChallengeAdditionIgnoringListener INSTANCE = new ChallengeAdditionIgnoringListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int flag = ChallengeAdditionActivity.RESULT_NONE;
    }
}
