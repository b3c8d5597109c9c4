/*
 * Provides one shared listener for the end of ad initialization; its callback does nothing, so the
 * initialization status it receives is ignored.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class TestSubtractionLoadListener implements OnInitializationCompleteListener {
    /**
     * One instance is enough because the listener holds no state.
     */
    public static final TestSubtractionLoadListener INSTANCE = new TestSubtractionLoadListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
