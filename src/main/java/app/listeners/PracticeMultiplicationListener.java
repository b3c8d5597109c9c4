package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;
import com.telvotra.supermaths.PracticeMultiplicationActivity;

/**
 * Stateless listener shared through INSTANCE. Holding no fields, one object serves every caller.
 */
public final class PracticeMultiplicationListener implements c_2 {

    public static final PracticeMultiplicationListener INSTANCE = new PracticeMultiplicationListener();

    @Override
    public final void a(b_2 status) {
        // Only reads the activity's static field; the value is not used
        int value = PracticeMultiplicationActivity.count;
    }
}
