package app.listeners;

import com.telvotra.supermaths.TestMultiplicationActivity;

/**
 * Stateless, so the single shared INSTANCE is enough.
 */
public final class TestMultiplicationLoadListener implements c.b.b.a.a.w.c_2 {
    public static final TestMultiplicationLoadListener INSTANCE =
            new TestMultiplicationLoadListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 status) {
        // The status argument is never read here.
        int value = TestMultiplicationActivity.INITIAL_VALUE;
    }
}
