/*
 * Opens ExamAdditionActivity when a view on the exam menu is tapped, first playing the shared
 * click sound if gameProgress reports sound state 1; the menu is not finished, so Back returns to
 * it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;

public final class ExamMenuToExamAdditionListener implements View.OnClickListener {
    public final ExamMenuActivity activity;

    public ExamMenuToExamAdditionListener(ExamMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.gameProgress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }

        Intent intent = new Intent(this.activity, ExamAdditionActivity.class);
        this.activity.startActivity(intent);
    }

}
