package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;
import com.telvotra.supermaths.ChallengeMultiplicationActivity;

/**
 * Stateless listener shared through INSTANCE. It has no fields, so one object serves all callers.
 */
public final class ChallengeMultiplicationListener implements c_2 {

    public static final ChallengeMultiplicationListener INSTANCE = new ChallengeMultiplicationListener();

    @Override
    public final void a(b_2 status) {
        // Only reads the activity's static field; the value is not used
        int value = ChallengeMultiplicationActivity.count;
    }
}
