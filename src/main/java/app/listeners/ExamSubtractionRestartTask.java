/*
 * Runnable that replaces the running ExamSubtractionActivity with a fresh instance of the same
 * class, so the exam starts over in a new activity.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.ExamSubtractionActivity;

public final class ExamSubtractionRestartTask implements Runnable {
    public final ExamSubtractionActivity activity;

    public ExamSubtractionRestartTask(ExamSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Restarts the activity without transition animations
        Intent intent = new Intent(this.activity, ExamSubtractionActivity.class);
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(intent);
        this.activity.finish();
        // A pending-transition override applies when made right after finish, and 0, 0 means no
        // animation for this switch.
        this.activity.overridePendingTransition(0, 0);
    }

}
