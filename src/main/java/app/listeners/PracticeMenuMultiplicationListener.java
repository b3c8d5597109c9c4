package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;

/**
 * Click listener for the "Multiplication" card on the practice menu.
 * Plays the click sound if enabled, then launches the multiplication
 * practice activity.
 */
public final class PracticeMenuMultiplicationListener implements View.OnClickListener {

    public final PracticeMenuActivity activity;

    public PracticeMenuMultiplicationListener(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a setting of exactly 1 plays the click. clickSoundPlayer is used without a null
        // check, so it must exist whenever the setting is 1.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // There is no finish() call, so the practice menu stays on the back stack.
        Intent intent = new Intent(activity, PracticeMultiplicationActivity.class);
        activity.startActivity(intent);
    }
}
