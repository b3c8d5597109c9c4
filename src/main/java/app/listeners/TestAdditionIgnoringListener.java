/*
 * Accepts the ad SDK's initialization-complete event and does nothing with it. INSTANCE is a
 * single shared object with no state, ready for reuse.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class TestAdditionIgnoringListener implements OnInitializationCompleteListener {
    public static final TestAdditionIgnoringListener INSTANCE = new TestAdditionIgnoringListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
