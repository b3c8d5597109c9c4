/*
 * Restarts ExamDivisionActivity in place by starting a new instance and finishing the current one.
 * Transition animations are disabled both before the launch and after finish, so neither the
 * opening nor the closing animates.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.ExamDivisionActivity;

public final class ExamDivisionRestartRunnable implements Runnable {
    @Override
    public void run() {
        Intent i = new Intent(activity, ExamDivisionActivity.class);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(i);
        activity.finish();
        // A second call after finish covers the closing transition of the finished instance.
        activity.overridePendingTransition(0, 0);
    }

    public final ExamDivisionActivity activity;

    public ExamDivisionRestartRunnable(ExamDivisionActivity activity) {
        this.activity = activity;
    }
}
