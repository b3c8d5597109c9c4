/*
 * Shared, stateless Mobile Ads initialization listener whose completion method ignores the status
 * it receives.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ExamAdditionListener implements OnInitializationCompleteListener {

    /**
     * A single reusable instance.
     */
    public static final ExamAdditionListener INSTANCE = new ExamAdditionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
