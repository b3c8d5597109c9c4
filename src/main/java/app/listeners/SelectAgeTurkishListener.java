/*
 * Rewrites the labels and name hint of the age-selection form in Turkish on a tap, and records the
 * language code on the activity. It only sets text, colours and one field, so repeated taps give
 * the same result.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Selects the Turkish option: highlights its card and clears the other two.
 */
public final class SelectAgeTurkishListener implements View.OnClickListener {
  public final SelectAgeMenu activity;

  public SelectAgeTurkishListener(SelectAgeMenu activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.turkishFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
    // A colour of 0 makes the other cards' background fully transparent.
    activity.englishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
    activity.germanFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
    // Unicode escapes stand in for the non-ASCII letters, so the source file stays ASCII.
    activity.userNameLabel.setText("\u0130sim");
    activity.nameInput.setHint("isim");
    activity.ageLabel.setText("Ya\u015f");
    activity.profileLabel.setText("Profil");
    activity.okayLabel.setText("Tamam");
    // The chosen code is stored for use when the form is confirmed.
    activity.language = "tr";
    // Clearing focus takes the cursor out of the name field after its hint has changed.
    activity.nameInput.clearFocus();
  }
}
