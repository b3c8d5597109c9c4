/*
 * Opens a single-choice difficulty dialog over the test menu, with the stored level preselected.
 * Picking an item is handed to TestMenuLevelDialogListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMenuActivity;

public final class DifficultyDialogListener implements View.OnClickListener
{
    public final TestMenuActivity testMenu;

    @Override
    public final void onClick(View view) {
        // The click sound is a static player on MainActivity and may be null, so it is checked
        // before starting.
        MediaPlayer player = MainActivity.clickSoundPlayer;
        if (player != null) {
            player.start();
        }

        String[] levels = {this.testMenu.getString(R.string.LevelEasy), this.testMenu.getString(R.string.LevelNormal), this.testMenu.getString(R.string.LevelHard)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this.testMenu);
        builder.setTitle(this.testMenu.getString(R.string.DifficultyLevel));

        // Levels are stored as 1 to 3, but list indexes start at 0. So level 3 preselects index 2,
        // the hard label.
        builder.setSingleChoiceItems(levels, this.testMenu.settings.getLevel()-1, new TestMenuLevelDialogListener(this.testMenu));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public DifficultyDialogListener(TestMenuActivity testMenu)
    {
        this.testMenu = testMenu;
    }
}
