/*
 * Restarts ExamMultiplicationActivity as a fresh instance with no visible transition. It starts a
 * new copy by explicit intent, then finishes the current one.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.ExamMultiplicationActivity;

public final class ExamMultiplicationRestartRunnable implements Runnable {
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationRestartRunnable(ExamMultiplicationActivity examMultiplicationActivity) {
        this.activity = examMultiplicationActivity;
    }

    // Restarts the activity without transition animations
    @Override
    public final void run() {
        Intent intent = new Intent(activity, ExamMultiplicationActivity.class);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
        // overridePendingTransition applies to the startActivity or finish call just before it, so
        // calling it here with zeros removes the close animation.
        activity.overridePendingTransition(0, 0);
    }
}
