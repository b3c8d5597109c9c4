package app.listeners;

import com.telvotra.supermaths.PracticeMultiplicationActivity;

public final class PracticeMultiplicationListener2 implements c.b.b.a.a.w.c_2
{
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final PracticeMultiplicationListener2 instance = new PracticeMultiplicationListener2();

    @Override
    public final void a(c.b.b.a.a.w.b_2 initializationStatus) 
    {
        // Only reads the activity's static value; nothing else is done on completion.
        int defaultValue = PracticeMultiplicationActivity.DEFAULT_VALUE;
    }
}
