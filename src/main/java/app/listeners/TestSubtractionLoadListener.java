package app.listeners;

import com.telvotra.supermaths.TestSubtractionActivity;

public final class TestSubtractionLoadListener implements c.b.b.a.a.w.c_2 {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final TestSubtractionLoadListener INSTANCE = new TestSubtractionLoadListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 result) {
        int value = TestSubtractionActivity.INITIAL_VALUE;
    }
}
