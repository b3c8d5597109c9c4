package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Toggles sound on and off, shared through the static MainActivity.clickSound.
 */
public final class SoundToggleClick implements View.OnClickListener {
    public final MainActivity activity;

    public SoundToggleClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // A getSound() value of 1 means sound is on, so this tap turns it off.
        if (mainActivity.preferences.getSound().intValue() == 1) {
            MainActivity.clickSound.stop();
            // A null clickSound is the off signal that answer handlers test.
            MainActivity.clickSound = null;
            mainActivity.preferences.setSound(false);
            mainActivity.soundIcon.setImageResource(R.drawable.sound_off_icon);
        } else {
            // A new player is created each time sound is turned on and plays once as confirmation.
            MainActivity.clickSound = MediaPlayer.create(mainActivity, R.raw.click_effect);
            MainActivity.clickSound.start();
            mainActivity.preferences.setSound(true);
            mainActivity.soundIcon.setImageResource(R.drawable.sound_on_icon);
        }
    }
}
