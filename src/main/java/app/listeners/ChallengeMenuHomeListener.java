package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Click listener for the Home button in the challenge mode menu.
 * Plays the click sound if sound effects are enabled, navigates back
 * to the main menu, and finishes the challenge menu screen.
 */
public final class ChallengeMenuHomeListener implements View.OnClickListener {

    public final ChallengeMenuActivity activity;

    public ChallengeMenuHomeListener(ChallengeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click plays only when the setting equals 1. The player is not null-checked, so it
        // must exist in that case.
        if (activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // finish() after the start removes the challenge menu from the back stack.
        activity.startActivity(intent);
        activity.finish();
    }
}
