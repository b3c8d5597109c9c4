/*
 * Runnable that restarts the division test by finishing the current TestDivisionActivity and
 * starting a fresh one.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.TestDivisionActivity;

public final
class TestDivisionRestartTask implements Runnable {
    public final TestDivisionActivity activity;                    // the content page

    public
    TestDivisionRestartTask(TestDivisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final
    void run() {
        // restart the activity without transition animations
        Intent intent = new Intent(activity, TestDivisionActivity.class);
        activity.finish();
        // Each overridePendingTransition(0, 0) follows its finish() or startActivity() call, which
        // suppresses that step's animation.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
