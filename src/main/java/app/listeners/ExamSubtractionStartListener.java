package app.listeners;

import com.telvotra.supermaths.ExamSubtractionActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so the single INSTANCE built in the static block is shared.
 */
public final class ExamSubtractionStartListener implements OnInitializationCompleteListener {
    public static final ExamSubtractionStartListener INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The status is ignored; only a static field of the activity is read
        int state = ExamSubtractionActivity.INITIAL_VALUE;
    }

    static {

        INSTANCE = new ExamSubtractionStartListener();
    }
}
