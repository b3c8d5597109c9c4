package app.listeners;

import com.telvotra.supermaths.PracticeAdditionActivity;

/**
 * Single shared instance that holds no state, so one object serves every caller.
 */
public final class PracticeAdditionIgnoringListener implements c.b.b.a.a.w.c_2 {
    public static final PracticeAdditionIgnoringListener INSTANCE = new PracticeAdditionIgnoringListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 status) {
        int flag = PracticeAdditionActivity.initFlag;
    }
}
