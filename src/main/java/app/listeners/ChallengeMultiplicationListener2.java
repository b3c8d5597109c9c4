package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;

public final class ChallengeMultiplicationListener2 implements View.OnClickListener {

    public final ChallengeMenuActivity activity;

    public ChallengeMultiplicationListener2(ChallengeMenuActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        if (activity.progress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // The menu activity is not finished here, so it stays beneath the new screen.
        Intent intent = new Intent(activity, ChallengeMultiplicationActivity.class);
        activity.startActivity(intent);
    }
}
