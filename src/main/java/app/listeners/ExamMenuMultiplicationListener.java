package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvotra.supermaths.ExamMenuActivity;
import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;

/**
 * Click listener for the "Multiplication" option card in the exam mode
 * menu. Plays the click sound if sound effects are enabled, then
 * launches the multiplication exam activity.
 */
public final class ExamMenuMultiplicationListener implements View.OnClickListener {

    public final ExamMenuActivity activity;

    public ExamMenuMultiplicationListener(ExamMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a setting of exactly 1 plays the click. The player is used without a null check, so
        // it must exist in that case.
        if (activity.gameProgress.getSoundState() == 1) {
            MainActivity.clickSoundPlayer.start();
        }
        // There is no finish() call, so the exam menu stays on the back stack.
        Intent intent = new Intent(activity, ExamMultiplicationActivity.class);
        activity.startActivity(intent);
    }
}
