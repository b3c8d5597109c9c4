/*
 * Toggles the main menu's background music on each click. A stored music state of 1 counts as on:
 * the click stops and releases the shared static player, sets it to null, saves the off state and
 * shows the off icon. Any other state counts as off: the click creates a new looping player,
 * starts it, saves on and shows the on icon.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class MainMusicToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMusicToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView icon;
        int iconRes;
        // A music setting of 1 means on. The stopped player is freed and dropped because a stopped
        // MediaPlayer cannot start again without being prepared.
        if (activity.gameSettings.getMusicState() == 1) {
            MainActivity.backgroundMusic.stop();
            MainActivity.backgroundMusic.release();
            MainActivity.backgroundMusic = null;
            activity.gameSettings.setMusicState(false);
            icon = activity.musicIcon;
            iconRes = R.drawable.music_off_icon;
        } else {
            (MainActivity.backgroundMusic = MediaPlayer.create(activity, R.raw.main_menu_music)).setLooping(true);
            MainActivity.backgroundMusic.start();
            activity.gameSettings.setMusicState(true);
            icon = activity.musicIcon;
            iconRes = R.drawable.music_on_icon;
        }
        // Both branches choose only the icon resource, so the single image update here covers both
        // cases.
        icon.setImageResource(iconRes);
    }
}
