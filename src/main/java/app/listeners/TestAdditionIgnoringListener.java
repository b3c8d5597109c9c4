package app.listeners;

import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Single shared instance that holds no state, so one object serves every caller.
 */
public final class TestAdditionIgnoringListener implements c.b.b.a.a.w.c_2 {
    public static final TestAdditionIgnoringListener INSTANCE = new TestAdditionIgnoringListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 status) {
        int flag = TestAdditionActivity.initFlag;
    }
}
