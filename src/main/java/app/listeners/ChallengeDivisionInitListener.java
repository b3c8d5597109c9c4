package app.listeners;

import com.telvotra.supermaths.ChallengeDivisionActivity;

public final class ChallengeDivisionInitListener implements c.b.b.a.a.w.c_2 {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final ChallengeDivisionInitListener INSTANCE = new ChallengeDivisionInitListener();

    @Override
    public void a(c.b.b.a.a.w.b_2 initializationStatus) {
        // only reads a static field, which makes sure the activity class is initialised
        int i = ChallengeDivisionActivity.initState;
    }
}
