/*
 * Opens ExamMenuActivity from the held MainActivity when clicked. It first plays the shared click
 * sound if one exists.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;

/*
    Entry point to ExamMenuActivity
 */
public final class ExamMenuClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MediaPlayer player = MainActivity.clickSoundPlayer;
        // The shared player may be null. In that case the sound is skipped, but navigation still
        // happens.
        if (player != null) {
            player.start();
        }

        Intent examMenuScreen = new Intent(activity, ExamMenuActivity.class);
        activity.startActivity(examMenuScreen);
    }

    public final MainActivity activity;

    public ExamMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
