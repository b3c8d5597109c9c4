/*
 * Runnable that restarts addition test by finishing the current TestAdditionActivity and starting
 * a fresh one, with both transitions set to no animation.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.TestAdditionActivity;

public final class TestAdditionRestartTask implements Runnable {
    public final TestAdditionActivity activity;

    public TestAdditionRestartTask(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, TestAdditionActivity.class);
        // Here finish comes before startActivity, which is the reverse of the practice restart.
        // Each call is followed by suppressing its animation.
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
