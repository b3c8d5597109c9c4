/*
 * Selects the eighteenBox age option. It checks that box, unchecks the other two, colors its card
 * green and the others pale, then saves age 18 and level 3.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAge18Click implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAge18Click(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An already checked box leaves the boxes and colors alone, yet age 18 and level 3 are
        // still written each time.
        if(!activity.eighteenBox.isChecked()) {
            activity.eighteenBox.setChecked(true);
            activity.twoNineBox.setChecked(false);
            activity.tenSeventeenBox.setChecked(false);
            activity.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            activity.tenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        }

        activity.dbHelper.setUserAge(18);
        activity.dbHelper.setLevel(3);
        activity.nameInput.clearFocus();
        
    }
}
