package app.listeners;

import android.view.View;

import com.telvotra.supermaths.MainActivity;

/**
 * Click listener that plays the click sound if there is one and closes
 * the main activity's dialog.
 */
public final class MainDialogDismissListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This checks the player for null instead of reading a sound setting, so a missing player
        // only skips the click.
        if (MainActivity.clickSoundPlayer != null) {
            MainActivity.clickSoundPlayer.start();
        }
        activity.dialog.dismiss();
    }
}
