package app.listeners;

import com.telvotra.supermaths.PracticeSubtractionActivity;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class PracticeSubtractionLoadListener implements c.b.b.a.a.w.c_2 {
    public static final PracticeSubtractionLoadListener INSTANCE =
            new PracticeSubtractionLoadListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 status) {
        // The status passed in is not examined.
        int value = PracticeSubtractionActivity.DEFAULT_VALUE;
    }
}
