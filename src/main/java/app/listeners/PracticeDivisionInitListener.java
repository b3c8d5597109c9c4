package app.listeners;

import com.telvotra.supermaths.PracticeDivisionActivity;

public final class PracticeDivisionInitListener implements c.b.b.a.a.w.c_2 {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final PracticeDivisionInitListener INSTANCE = new PracticeDivisionInitListener();

    @Override
    public void a(c.b.b.a.a.w.b_2 initializationStatus) {
        // only reads a static field, which makes sure the activity class is initialised
        int i = PracticeDivisionActivity.initState;
    }
}
