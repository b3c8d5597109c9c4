/*
 * A listener for ad SDK initialization whose handler does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class TestMultiplicationLoadListener implements OnInitializationCompleteListener {
    /**
     * A single static instance is enough because the class holds no state.
     */
    public static final TestMultiplicationLoadListener INSTANCE =
            new TestMultiplicationLoadListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
