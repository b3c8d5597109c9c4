/*
 * Runnable that replaces the running ExamAdditionActivity with a new instance of itself.
 */
package app.listeners;

import android.content.Intent;

import com.telvotra.supermaths.ExamAdditionActivity;

public final class ExamAdditionRestartRunnable implements Runnable {

    public final ExamAdditionActivity activity;

    public ExamAdditionRestartRunnable(ExamAdditionActivity context){
        activity = context;
    }

    @Override
    public final void run() {
        // Restart the activity without transition animations
        Intent refresh = new Intent(activity, ExamAdditionActivity.class);
        // Zero animations are set both before starting and after finishing, so neither the opening
        // nor the closing transition plays.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(refresh);
        // Finishing after starting removes the old instance and leaves only the new one.
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
