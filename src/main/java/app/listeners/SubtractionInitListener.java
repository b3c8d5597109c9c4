package app.listeners;

import com.telvotra.supermaths.ExamSubtractionActivity;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
public final class SubtractionInitListener implements c.b.b.a.a.w.c_2 {

    public static final SubtractionInitListener INSTANCE
            = new SubtractionInitListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 initializationStatus) {
        int defaultValue = ExamSubtractionActivity.DEFAULT_VALUE;
    }
}
