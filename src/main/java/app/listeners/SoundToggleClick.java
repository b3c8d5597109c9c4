package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Toggles sound on and off, shared through the static MainActivity.clickSoundPlayer.
 */
public final class SoundToggleClick implements View.OnClickListener {
    public final MainActivity activity;

    public SoundToggleClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // A getSoundState() value of 1 means sound is on, so this tap turns it off.
        if (activity.gameSettings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.stop();
            MainActivity.clickSoundPlayer.release();
            // A null clickSoundPlayer is the off signal that answer handlers test.
            MainActivity.clickSoundPlayer = null;
            activity.gameSettings.setSoundState(false);
            activity.soundIcon.setImageResource(R.drawable.sound_off_icon);
        } else {
            // A new player is created each time sound is turned on and plays once as confirmation.
            MainActivity.clickSoundPlayer = MediaPlayer.create(activity, R.raw.click_effect);
            MainActivity.clickSoundPlayer.start();
            activity.gameSettings.setSoundState(true);
            activity.soundIcon.setImageResource(R.drawable.sound_on_icon);
        }
    }
}
