package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Click listener for the German language option on the setup screen
 * (SelectAgeMenu). Highlights its card green, resets the other two cards,
 * switches the UI text to German, stores the language code, and clears
 * focus from the name input field.
 */
public final class GermanLanguageSetupListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public GermanLanguageSetupListener(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlight the German card and reset the other language cards.
        activity.germanFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        activity.englishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        activity.turkishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        // Labels come from literal strings, not string resources, so they do not follow the device
        // locale.
        activity.userNameLabel.setText("Name");
        activity.nameInput.setHint("name");
        activity.ageLabel.setText("Alter");
        activity.profileLabel.setText("Profil");
        activity.okayLabel.setText("Okay");
        // Remember the chosen language code.
        activity.language = "de";
        // The language is only assigned to the activity field; nothing in this listener saves it.
        activity.nameInput.clearFocus();
    }
}
