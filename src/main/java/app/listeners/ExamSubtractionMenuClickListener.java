/*
 * Opens the subtraction exam from the exam menu on tap, playing the click sound first when the
 * sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;

public final class ExamSubtractionMenuClickListener implements View.OnClickListener {

  public final ExamMenuActivity activity;

  public ExamSubtractionMenuClickListener(ExamMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (activity.gameProgress.getSoundState() == 1) {
      MainActivity.clickSoundPlayer.start();
    }
    Intent i = new Intent(activity, ExamSubtractionActivity.class);
    // The menu is not finished here, so it stays on the back stack and Back returns to it.
    activity.startActivity(i);
  }
}
