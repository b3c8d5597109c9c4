/*
 * Handles a pick in the challenge level dialog. The chosen row stores a level and swaps the level
 * picture on the menu activity, then the dialog is closed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.R;

public final class ChallengeLevelDialogListener implements DialogInterface.OnClickListener {

    public final ChallengeMenuActivity activity;

    public ChallengeLevelDialogListener(ChallengeMenuActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Row index which maps to level which + 1, so row 1 stores level 2. Any other index
        // changes nothing, but the dialog is still dismissed.
        if (which == 0) {
            activity.progress.setLevel(1);
            activity.levelImage.setImageResource(R.drawable.level_one);

        } else if (which == 1) {
            activity.progress.setLevel(2);
            activity.levelImage.setImageResource(R.drawable.level_two);

        } else if (which == 2) {
            activity.progress.setLevel(3);
            activity.levelImage.setImageResource(R.drawable.level_three);
        }

        dialog.dismiss();
    }
}
