package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.PracticeMultiplicationActivity;

/**
 * Restarts the screen by starting a new instance and finishing this one. The two zero overrides
 * suppress the switch animation.
 */
public final class PracticeMultiplicationRestartTask implements Runnable {
    public final PracticeMultiplicationActivity activity;

    public PracticeMultiplicationRestartTask(PracticeMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PracticeMultiplicationActivity host = activity;

        Intent intent = new Intent(host, PracticeMultiplicationActivity.class);
        host.overridePendingTransition(0, 0);
        host.startActivity(intent);
        host.finish();
        host.overridePendingTransition(0, 0);
    }
}
