/*
 * Runnable that restarts multiplication practice. It launches a new PracticeMultiplicationActivity
 * and finishes the current one, with transition animations suppressed before the switch and after
 * it.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.PracticeMultiplicationActivity;

public final class PracticeMultiplicationRestartTask implements Runnable {
    public final PracticeMultiplicationActivity activity;

    public PracticeMultiplicationRestartTask(PracticeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, PracticeMultiplicationActivity.class);
        // Animations are suppressed both before startActivity and after finish, so neither the
        // launch nor the close animates.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
