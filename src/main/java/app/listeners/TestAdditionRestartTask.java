package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Restarts the screen, finishing this instance before starting the new one. The zero overrides
 * around startActivity keep the swap unanimated.
 */
public final class TestAdditionRestartTask implements Runnable {
    public final TestAdditionActivity activity;

    public TestAdditionRestartTask(TestAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TestAdditionActivity host = activity;

        Intent intent = new Intent(host, TestAdditionActivity.class);
        host.finish();
        host.overridePendingTransition(0, 0);
        host.startActivity(intent);
        host.overridePendingTransition(0, 0);
    }
}
