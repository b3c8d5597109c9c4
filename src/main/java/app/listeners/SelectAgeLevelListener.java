/*
 * Selects the first age option on SelectAgeMenu. It ticks that box, recolours the three cards,
 * saves the age and level through dbHelper and drops focus from the name field.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeLevelListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeLevelListener(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All three boxes are set explicitly, so after this tap only the first one is checked,
        // whatever was chosen before.
        activity.twoNineBox.setChecked(true);
        activity.tenSeventeenBox.setChecked(false);
        activity.eighteenBox.setChecked(false);

        // The chosen card gets one colour and the other two share a second colour, matching the
        // checkbox state.
        activity.twoCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        activity.tenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));

        // Age 2 and level 1 are stored on each tap, with no separate confirm step.
        activity.dbHelper.setUserAge(2);
        activity.dbHelper.setLevel(1);
        activity.nameInput.clearFocus();
    }
}
