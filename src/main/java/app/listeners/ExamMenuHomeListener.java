/*
 * Sends the user from the exam menu back to the main screen. It plays the shared click sound first
 * when the saved sound setting is on.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Opens MainActivity and finishes the exam menu so Back skips it.
 */
public final class ExamMenuHomeListener implements View.OnClickListener {

    /**
     * Used to read the sound setting, start MainActivity and finish the menu.
     */
    public final ExamMenuActivity activity;

    public ExamMenuHomeListener(ExamMenuActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Plays the click only when the sound preference is 1. MainActivity.clickSoundPlayer must be
        // non-null then.
        if (activity.gameProgress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The start is requested before finish(), so the menu closes only after MainActivity has
        // been asked to open.
        activity.finish();
    }
}
