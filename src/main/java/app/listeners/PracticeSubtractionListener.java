/*
 * Opens the practice subtraction screen from the practice menu. The shared click sound plays
 * first, and only when the stored sound state equals 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;

public final class PracticeSubtractionListener implements View.OnClickListener {
    /**
     * The activity.
     */
    public final PracticeMenuActivity activity;

    public PracticeSubtractionListener(PracticeMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any other sound state, including 0, skips the sound and goes straight to the new screen.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent intent = new Intent(activity, PracticeSubtractionActivity.class);
        activity.startActivity(intent);
    }
}
