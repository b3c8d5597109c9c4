/*
 * Selects the middle age group on the profile setup screen. It checks that group's box and
 * highlights its card, unchecks and tints the other two, then stores age 10 and level 2.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeTabListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeTabListener(SelectAgeMenu act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.tenSeventeenBox.setChecked(true);
        activity.twoNineBox.setChecked(false);
        activity.eighteenBox.setChecked(false);
        activity.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        activity.tenCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        // Both age and level are written at once, so any earlier level choice is replaced by 2.
        activity.dbHelper.setUserAge(10);
        activity.dbHelper.setLevel(2);
        activity.nameInput.clearFocus();
    }
}
