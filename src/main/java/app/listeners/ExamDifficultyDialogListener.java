/*
 * Shows a single-choice dialog of the three difficulty names on the exam menu, with the stored
 * level already selected. A pick in the dialog is handled by ExamMenuLevelDialogClick.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ExamDifficultyDialogListener implements View.OnClickListener {

    public final ExamMenuActivity activity;

    public ExamDifficultyDialogListener(ExamMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The click sound here depends only on the player existing, not on the stored sound state.
        if (MainActivity.clickSoundPlayer != null) {
            MainActivity.clickSoundPlayer.start();
        }
        int checkedItem;

        String[] items = {
                activity.getString(R.string.LevelEasy),
                activity.getString(R.string.LevelNormal),
                activity.getString(R.string.LevelHard)
        };
        // Stored levels 1 to 3 become row indexes 0 to 2, so level 2 preselects the second item.
        checkedItem = activity.gameProgress.getLevel() - 1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.DifficultyLevel));
        builder.setSingleChoiceItems(items, checkedItem, new ExamMenuLevelDialogClick(activity));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
