package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Restarts the subtraction test activity: finishes the current instance
 * and relaunches it with no transition animation.
 */
public final class TestSubtractionRestartTask implements Runnable {

    public final TestSubtractionActivity activity;

    public TestSubtractionRestartTask(TestSubtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, TestSubtractionActivity.class);
        // Finish the current instance, then start it again with no
        // transition animation.
        activity.finish();
        // Calling overridePendingTransition(0, 0) after both finish() and startActivity()
        // suppresses the exit and the enter animation, so the restart shows no transition.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
