/*
 * Leaves the exam menu for the practice menu on tap, playing the click sound first only when the
 * stored sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMenuActivity;
import com.telvotra.supermaths.R;

public final class ExamMenuPracticeClickListener implements View.OnClickListener {

  public final ExamMenuActivity activity;

  public ExamMenuPracticeClickListener(ExamMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (activity.gameProgress.getSoundState() == 1)
      MainActivity.clickSoundPlayer.start();

    Intent i = new Intent(activity, PracticeMenuActivity.class);
    activity.startActivity(i);

    // Slide transition, then close this screen
    activity.overridePendingTransition(R.anim.slide_to_right, R.anim.slide_from_left);
    // Finishing drops the exam menu from the back stack, so Back from the practice menu does not
    // lead here.
    activity.finish();
  }
}
