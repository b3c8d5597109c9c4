package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Click listener for the "Division" option card in the challenge
 * mode menu. Plays the click sound if sound effects are enabled,
 * then navigates to the division challenge activity.
 */
public final class ChallengeMenuDivisionListener implements View.OnClickListener {

    public final ChallengeMenuActivity activity;

    public ChallengeMenuDivisionListener(ChallengeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click plays only when the setting equals 1. The player is not null-checked, so it
        // must exist in that case.
        if (activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // There is no finish() call, so Back returns to the challenge menu.
        Intent intent = new Intent(activity, ChallengeDivisionActivity.class);
        activity.startActivity(intent);
    }
}
