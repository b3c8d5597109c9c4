/*
 * Returns from the test menu to the main screen on a tap, playing the shared click sound first
 * when the stored sound setting is on. The menu activity finishes after starting the main one, so
 * Back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMenuActivity;

public final class TestMenuHomeListener implements View.OnClickListener {
    public final TestMenuActivity activity;

    public TestMenuHomeListener(TestMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assumes MainActivity.clickSoundPlayer is set whenever the sound state is 1. The click
        // sound plays only in that state.
        if (activity.settings.getSoundState() == 1) {
            // clickSoundPlayer is a static field on MainActivity, so one player is shared with
            // other screens.
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
