package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Selects the first age card, unchecks the other two and updates their colours to match.
 */
public final class SelectAgeClick implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeClick(SelectAgeMenu context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Checks and colours change only when the first box is not checked yet. The age 2 and
        // level 1 below are written on every click, so tapping again resets the level.
        if (!activity.ageOneCheck.isChecked()) {
            activity.ageOneCheck.setChecked(true);
            activity.ageTwoCheck.setChecked(false);
            activity.ageThreeCheck.setChecked(false);
            activity.ageOneCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            activity.ageTwoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            activity.ageThreeCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        }
        activity.preferences.setUserAge(2);
        activity.preferences.setLevel(1);
        activity.focusView.clearFocus();
    }
}
