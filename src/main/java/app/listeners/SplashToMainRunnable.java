/*
 * Runnable that opens MainActivity from the splash screen and finishes the splash, so back does
 * not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.Splash;

public final class SplashToMainRunnable implements Runnable {

    public final Splash activity;

    public SplashToMainRunnable(Splash context){
        activity = context;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
