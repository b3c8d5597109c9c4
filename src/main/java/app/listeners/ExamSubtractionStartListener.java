package app.listeners;

import com.telvotra.supermaths.ExamSubtractionActivity;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;

/**
 * Holds no state, so the single INSTANCE built in the static block is shared.
 */
public final class ExamSubtractionStartListener implements c_2 {
    public static final ExamSubtractionStartListener INSTANCE;

    @Override
    public final void a(b_2 initializationStatus) {
        // The status is ignored; only a static field of the activity is read
        int state = ExamSubtractionActivity.state;
    }

    static {

        INSTANCE = new ExamSubtractionStartListener();
    }
}
