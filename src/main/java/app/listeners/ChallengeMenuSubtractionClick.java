/*
 * Click handler on the challenge menu that may play the shared click sound and then opens
 * ChallengeSubtractionActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

public final class ChallengeMenuSubtractionClick implements View.OnClickListener {

    public final ChallengeMenuActivity activity;

    public ChallengeMenuSubtractionClick(ChallengeMenuActivity context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Plays the click only when the sound preference is 1. MainActivity.clickSoundPlayer must then
        // be non-null.
        if (activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // The menu is not finished, so it stays on the back stack beneath the subtraction screen.
        activity.startActivity(new Intent(activity, ChallengeSubtractionActivity.class));
    }
}
