package app.listeners;

import com.telvotra.supermaths.TestDivisionActivity;

public final class TestDivisionInitListener implements c.b.b.a.a.w.c_2 {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final TestDivisionInitListener INSTANCE = new TestDivisionInitListener();

    @Override
    public void a(c.b.b.a.a.w.b_2 initializationStatus) {
        // only reads a static field, which makes sure the activity class is initialised
        int i = TestDivisionActivity.initState;
    }
}
