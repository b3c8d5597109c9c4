/*
 * A no-op listener for the ads SDK finishing initialization. Its one static instance is shared.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class TestDivisionInitListener implements OnInitializationCompleteListener {
    public static final TestDivisionInitListener INSTANCE = new TestDivisionInitListener();

    /**
     * The method body is empty, so the status is discarded.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
