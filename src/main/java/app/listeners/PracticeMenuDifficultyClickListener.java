/*
 * When clicked, plays the shared click sound if present. It then shows a single-choice dialog of
 * three difficulty levels with the current setting preselected. PracticeLevelDialogClick handles
 * the user's choice.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;

public final class PracticeMenuDifficultyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MediaPlayer player = MainActivity.clickSoundPlayer;
        if (player != null) {
            player.start();
        }

        // The array order sets the item indices: Easy is 0, Normal is 1 and Hard is 2. These must
        // line up with the level values used below.
        final CharSequence[] levels = {
                activity.getString(R.string.LevelEasy),
                activity.getString(R.string.LevelNormal),
                activity.getString(R.string.LevelHard)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.DifficultyLevel));
        // Levels are one-based and item indices zero-based. Level 1 preselects Easy at index 0 and
        // level 3 preselects Hard at index 2. A result of -1 checks no item.
        builder.setSingleChoiceItems(levels, activity.settings.getLevel() - 1, new PracticeLevelDialogClick(activity));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final PracticeMenuActivity activity;

    public PracticeMenuDifficultyClickListener(PracticeMenuActivity activity) {
        this.activity = activity;
    }
}
