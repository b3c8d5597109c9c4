/*
 * Reloads PracticeAdditionActivity as a new instance with no visible animation. It starts a fresh
 * copy by explicit intent, then finishes the running one.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.PracticeAdditionActivity;

public final class PracticeAdditionRestartRunnable implements Runnable {
    public final PracticeAdditionActivity activity;

    public PracticeAdditionRestartRunnable(PracticeAdditionActivity practiceAdditionActivity) {
        this.activity = practiceAdditionActivity;
    }

    // Restarts the activity without transition animations
    @Override
    public final void run() {
        Intent intent = new Intent(activity, PracticeAdditionActivity.class);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
        // overridePendingTransition affects the transition just requested, so zeros here remove
        // the animation that finish() would play.
        activity.overridePendingTransition(0, 0);
    }
}
