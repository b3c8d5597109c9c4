package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;

/**
 * Empty callback handed to the ads library. Used via its singleton
 * [INSTANCE].
 */
public final class ChallengeSubtractionNoopListener implements c_2 {

    /**
     * The callback holds no state, so one shared instance serves every caller.
     */
    public static final ChallengeSubtractionNoopListener INSTANCE = new ChallengeSubtractionNoopListener();

    @Override
    public void a(b_2 reward) {
        // Intentionally empty.
    }
}
