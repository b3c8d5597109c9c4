/*
 * Dialog click handler that maps the chosen list position to an exam level and its image, then
 * closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.R;

public final class ExamMenuLevelDialogClick implements DialogInterface.OnClickListener {

    public final ExamMenuActivity activity;

    public ExamMenuLevelDialogClick(ExamMenuActivity context){
        activity = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Positions are zero-based: which 1 sets level 2 and the level_two image. Any other value
        // changes neither level nor image.
        if (which == 0) {
            activity.gameProgress.setLevel(1);
            activity.levelImage.setImageResource(R.drawable.level_one);
        } else if (which == 1) {
            activity.gameProgress.setLevel(2);
            activity.levelImage.setImageResource(R.drawable.level_two);
        } else if (which == 2) {
            activity.gameProgress.setLevel(3);
            activity.levelImage.setImageResource(R.drawable.level_three);
        }
        // Runs for every position, including ones that matched no branch.
        dialog.dismiss();
    }
}
