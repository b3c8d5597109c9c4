/*
 * Opens the practice addition screen from the practice menu. The shared click sound plays first
 * when the menu's stored sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeAdditionActivity;
import com.telvotra.supermaths.PracticeMenuActivity;

public final class PracticeAdditionListener implements View.OnClickListener {
    public final PracticeMenuActivity activity;

    public PracticeAdditionListener(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // The menu is not finished, so going back returns to it.
        Intent intent = new Intent(activity, PracticeAdditionActivity.class);
        activity.startActivity(intent);
    }
}
