/*
 * Switches the profile setup screen to English. It highlights the English flag card, clears the
 * other two, rewrites the labels and name hint, records "en" on the activity and drops focus from
 * the name field.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeEnglishListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeEnglishListener(SelectAgeMenu act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.englishFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        activity.turkishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        activity.germanFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        activity.userNameLabel.setText("Name");
        activity.nameInput.setHint("name");
        activity.ageLabel.setText("Age");
        activity.profileLabel.setText("Profile");
        activity.okayLabel.setText("Okay");
        // Only the activity's field is set here. Unlike the main screen's listener, nothing is
        // saved or applied.
        activity.language = "en";
        activity.nameInput.clearFocus();
    }
}
