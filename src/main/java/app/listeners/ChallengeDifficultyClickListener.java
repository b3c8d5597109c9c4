/*
 * Handles a tap on the challenge menu's difficulty control. It plays the shared click sound if one
 * is loaded, then opens a single-choice dialog of the three levels with the current level checked,
 * and passes the choice to ChallengeLevelDialogListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.ChallengeMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ChallengeDifficultyClickListener implements View.OnClickListener {

  public final ChallengeMenuActivity activity;

  public ChallengeDifficultyClickListener(ChallengeMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MediaPlayer player = MainActivity.clickSoundPlayer;
    // The player is a shared static field; the sound is skipped while none is set.
    if (player != null) {
      player.start();
    }
    /* Show difficulty level selection dialog */
    CharSequence[] levels;
    levels = new CharSequence[] {activity.getString(R.string.LevelEasy), activity.getString(R.string.LevelNormal),
      activity.getString(R.string.LevelHard)};
    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setTitle(activity.getString(R.string.DifficultyLevel));
    // The stored level counts from one while the checked index counts from zero, so a level of 2
    // checks index 1, the normal entry.
    dialog.setSingleChoiceItems(levels,
      activity.progress.getLevel() - 1, new ChallengeLevelDialogListener(activity));

    dialog.create().show();
  }
}
