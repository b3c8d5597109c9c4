package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.PracticeSubtractionActivity;

// Runnable task for restarting PracticeSubtractionActivity
public final class PracticeSubtractionRestartTask implements Runnable {
    // Activity instance
    public final PracticeSubtractionActivity activity;

    /**
     * Replaces the running activity with a new instance of the same class, giving the next
     * question a fresh screen.
     */
    public PracticeSubtractionRestartTask(PracticeSubtractionActivity activity) {
        this.activity = activity; // Initialize the activity
    }

    @Override
    public final void run() {
        PracticeSubtractionActivity practiceSubtractionActivity = activity; // Assign the activity instance
        // Create an intent to start PracticeSubtractionActivity
        Intent intent = new Intent(practiceSubtractionActivity, PracticeSubtractionActivity.class);
        // Restart the activity with no animation
        practiceSubtractionActivity.overridePendingTransition(0, 0);
        // The new instance is started before this one finishes. The zero transitions before and
        // after suppress both the enter and exit animations, so the swap looks like a redraw.
        practiceSubtractionActivity.startActivity(intent);
        practiceSubtractionActivity.finish();
        practiceSubtractionActivity.overridePendingTransition(0, 0);
    }
}
