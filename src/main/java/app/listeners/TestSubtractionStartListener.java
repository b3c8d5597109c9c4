/*
 * Opens TestSubtractionActivity from the test menu. First it plays the shared click sound, but
 * only when the menu's sound setting is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.TestMenuActivity;
import com.telvotra.supermaths.TestSubtractionActivity;

public final class TestSubtractionStartListener implements View.OnClickListener {
    public final TestMenuActivity activity;

    public TestSubtractionStartListener(TestMenuActivity testMenuActivity) {
        this.activity = testMenuActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // The menu is not finished, so pressing Back from the subtraction test returns to it.
        activity.startActivity(new Intent(activity, TestSubtractionActivity.class));
    }
}
