/*
 * Receives the ad SDK's initialization-complete callback and ignores the status. The single shared
 * INSTANCE lets callers pass it without creating a new object.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


public final class ExamDivisionLogListener implements OnInitializationCompleteListener {
  public static final ExamDivisionLogListener INSTANCE = new ExamDivisionLogListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
