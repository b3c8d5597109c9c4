/*
 * Mobile Ads initialization listener that does nothing on completion. Its single shared instance
 * can be passed wherever a completion listener is required.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PracticeMultiplicationListener2 implements OnInitializationCompleteListener
{
    public static final PracticeMultiplicationListener2 instance = new PracticeMultiplicationListener2();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) 
    {
    }
}
