/*
 * No-op callback for the ads SDK's initialization-complete event, usable wherever the SDK requires
 * a listener.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class ExamSubtractionStartListener implements OnInitializationCompleteListener {
    public static final ExamSubtractionStartListener INSTANCE = new ExamSubtractionStartListener();

    /**
     * The status is ignored and no state changes.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
