/*
 * A listener for ad SDK initialization that ignores the result.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PracticeSubtractionLoadListener implements OnInitializationCompleteListener {
    /**
     * One shared, stateless instance serves every caller.
     */
    public static final PracticeSubtractionLoadListener INSTANCE =
            new PracticeSubtractionLoadListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
