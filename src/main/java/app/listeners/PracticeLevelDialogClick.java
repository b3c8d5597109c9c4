/*
 * Applies the level picked in the practice menu's level dialog, storing it in the settings and
 * switching the level icon to match, then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;

public final
class PracticeLevelDialogClick implements DialogInterface.OnClickListener {
    public final PracticeMenuActivity activity;

    public
    PracticeLevelDialogClick(PracticeMenuActivity practiceMenuActivity) {
        activity = practiceMenuActivity;
    }

    @Override
    public final
    void onClick(DialogInterface dialogInterface, int i) {
        // Item index i maps to level i + 1, so item 2 gives level 3 and level_three. Any other
        // value, such as a button constant, changes nothing.
        if (i == 0) {
            activity.settings.setLevel(1);
            activity.levelIcon.setImageResource(R.drawable.level_one);
        } else if (i == 1) {
            activity.settings.setLevel(2);
            activity.levelIcon.setImageResource(R.drawable.level_two);
        } else if (i == 2) {
            activity.settings.setLevel(3);
            activity.levelIcon.setImageResource(R.drawable.level_three);
        }
        dialogInterface.dismiss();
    }
}
