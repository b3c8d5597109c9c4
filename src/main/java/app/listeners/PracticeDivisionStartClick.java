/*
 * Opens the division practice screen from the practice menu, playing the shared click sound first
 * when the saved sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeDivisionActivity;
import com.telvotra.supermaths.PracticeMenuActivity;

public final class PracticeDivisionStartClick implements View.OnClickListener {
    public final PracticeMenuActivity activity;

    public PracticeDivisionStartClick(PracticeMenuActivity practiceMenuActivity) {
        this.activity = practiceMenuActivity;
    }

    @Override
    public final void onClick(View view) {
        // This assumes MainActivity.clickSoundPlayer is non-null whenever the saved sound setting is 1.
        if (activity.settings.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // The menu activity is not finished, so it stays beneath the new screen.
        activity.startActivity(new Intent(activity, PracticeDivisionActivity.class));
    }
}
