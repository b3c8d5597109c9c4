/*
 * Restarts PracticeDivisionActivity as a Runnable, so whoever posts it decides the delay; run()
 * launches a fresh instance and finishes the current one, asking for no transition animation.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.PracticeDivisionActivity;

// Task for restarting PracticeDivisionActivity
public final class PracticeDivisionRestartTask implements Runnable {
    // Activity instance
    public final PracticeDivisionActivity activity;

    public PracticeDivisionRestartTask(PracticeDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent restartIntent = new Intent(activity, PracticeDivisionActivity.class);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(restartIntent);
        activity.finish();
        // After finish(), the zero values suppress the closing animation.
        activity.overridePendingTransition(0, 0);
    }
}
