/*
 * Opens the test menu from the main screen. The click sound plays before the switch and the
 * background music starts after it, each only if its shared player exists.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMenuActivity;

public final class MainTestMenuListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainTestMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (MainActivity.clickSoundPlayer != null) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent i = new Intent(activity,
                TestMenuActivity.class);
        activity.startActivity(i);
        // The null checks let the click go through even when a shared player is absent.
        if (MainActivity.backgroundMusic != null) {
            MainActivity.backgroundMusic.start();
        }
    }
}
