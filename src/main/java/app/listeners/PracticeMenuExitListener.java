package app.listeners;

import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;

/**
 * Click listener on the practice menu screen. Plays the click sound if
 * sound effects are enabled and finishes the activity.
 */
public final class PracticeMenuExitListener implements View.OnClickListener {

    public final PracticeMenuActivity activity;

    public PracticeMenuExitListener(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a setting of 1 plays the click. The player is not null-checked here, so it must
        // exist in that case.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.finish();
    }
}
