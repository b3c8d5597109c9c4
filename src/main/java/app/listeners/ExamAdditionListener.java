package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;
import com.telvotra.supermaths.ExamAdditionActivity;

/**
 * Stateless listener reused through INSTANCE. It holds no fields.
 */
public final class ExamAdditionListener implements c_2 {

    public static final ExamAdditionListener INSTANCE = new ExamAdditionListener();

    @Override
    public final void a(b_2 status) {
        // Only reads the activity's static field; the value is not used
        int value = ExamAdditionActivity.count;
    }
}
