package app.listeners;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;

import com.telvotra.supermaths.ExamDivisionActivity;

/**
 * Single shared instance; this listener keeps no state of its own.
 */
public final class ExamDivisionLogListener implements c_2 {
  public static final ExamDivisionLogListener INSTANCE = new ExamDivisionLogListener();

  @Override
  public final void a(b_2 status) {
    int value = ExamDivisionActivity.counter;
  }
}
