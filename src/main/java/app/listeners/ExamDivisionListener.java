/*
 * Opens the exam division screen from the exam menu. The shared click sound plays first when the
 * stored sound state is 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.MainActivity;

public final class ExamDivisionListener implements View.OnClickListener {

    public final ExamMenuActivity activity;

    public ExamDivisionListener(ExamMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any sound state other than 1 starts the screen without sound.
        if (activity.gameProgress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        Intent intent = new Intent(activity, ExamDivisionActivity.class);
        activity.startActivity(intent);
    }
}
