package app.listeners;

import com.telvotra.supermaths.ChallengeAdditionActivity;

/**
 * Single shared instance that holds no state, so one object serves every caller.
 */
public final class ChallengeAdditionIgnoringListener implements c.b.b.a.a.w.c_2 {
    public static final ChallengeAdditionIgnoringListener INSTANCE = new ChallengeAdditionIgnoringListener();

    @Override
    public final void a(c.b.b.a.a.w.b_2 status) {
        int flag = ChallengeAdditionActivity.initFlag;
    }
}
