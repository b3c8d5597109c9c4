/*
 * Selects the tenSeventeenBox age option. It checks that box, unchecks the other two, colors its
 * card green and the others pale, then saves age 10 and level 2.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAge10Click implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAge10Click(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The boxes and card colors change only when the box is not already checked, but age and
        // level are written on every click.
        if(!activity.tenSeventeenBox.isChecked()) {
            activity.tenSeventeenBox.setChecked(true);
            activity.twoNineBox.setChecked(false);
            activity.eighteenBox.setChecked(false);
            activity.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            activity.tenCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        }

        activity.dbHelper.setUserAge(10);
        activity.dbHelper.setLevel(2);
        activity.nameInput.clearFocus();
        
    }
}
