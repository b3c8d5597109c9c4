/*
 * Handles a tap on the challenge menu: it plays the shared click sound when the menu's progress
 * object reports sound state 1, then opens ChallengeAdditionActivity on top of the menu, which is
 * not finished and stays beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;

public final class ChallengeAdditionOpener implements View.OnClickListener {
    public final ChallengeMenuActivity activity;

    public ChallengeAdditionOpener(ChallengeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(this.activity, ChallengeAdditionActivity.class);
        this.activity.startActivity(intent);
    }

}
