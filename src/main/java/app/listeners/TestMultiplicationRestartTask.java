package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.TestMultiplicationActivity;

// Runnable task for restarting the TestMultiplicationActivity
public final class TestMultiplicationRestartTask implements Runnable {
    // Activity instance
    public final TestMultiplicationActivity activity;

    /**
     * Keeps the activity that this task replaces.
     */
    public TestMultiplicationRestartTask(TestMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Create the intent for the new instance and finish the current one
        Intent restartIntent = new Intent(activity, TestMultiplicationActivity.class);
        // Here finish() comes before startActivity, the reverse order from the practice restart
        // tasks. The launch still happens because finish() only schedules closing and this method
        // keeps running.
        activity.finish();

        // Apply no animation for the finishing activity
        activity.overridePendingTransition(0, 0);

        // Start a new instance of TestMultiplicationActivity without any animation
        activity.startActivity(restartIntent);

        // Apply no animation for the new activity
        activity.overridePendingTransition(0, 0);
    }
}
