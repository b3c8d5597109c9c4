package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;

// No-op completion callback used by ExamMultiplicationActivity
public final class ExamMultiplicationEmptyListener implements c_2 {
    // Shared instance of the listener
    public static final ExamMultiplicationEmptyListener INSTANCE = new ExamMultiplicationEmptyListener();

    /**
     * The initialization status is ignored. One shared instance is enough because this class holds
     * no state.
     */
    @Override
    public final void a(b_2 initializationStatus) {
        // Nothing to do
    }
}
