/*
 * Applies the level picked in the test menu dialog. The zero-based item index maps to a level from
 * 1 to 3, which is saved through the activity's settings, and the matching level image is shown.
 * The dialog is dismissed afterwards.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class TestMenuLevelDialogListener implements DialogInterface.OnClickListener {
    public final TestMenuActivity activity;

    public TestMenuLevelDialogListener(TestMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index is zero-based: 0 gives level 1 and 2 gives level 3. Any other index changes
        // nothing, but the dialog still closes.
        if (which == 0) {
            activity.settings.setLevel(1);
            activity.levelImage.setImageResource(R.drawable.level_one);
        } else if (which == 1) {
            activity.settings.setLevel(2);
            activity.levelImage.setImageResource(R.drawable.level_two);
        } else if (which == 2) {
            activity.settings.setLevel(3);
            activity.levelImage.setImageResource(R.drawable.level_three);
        }

        dialog.dismiss();
    }
}
