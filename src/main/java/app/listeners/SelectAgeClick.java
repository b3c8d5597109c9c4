/*
 * Click handler for the option bound to twoNineBox on the age menu. It makes that box the only
 * checked one, highlights its card over the other two, and stores age and level.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeClick implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeClick(SelectAgeMenu context){
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Box and card changes run only when the box is not yet checked, so repeated clicks leave
        // them alone.
        if (!activity.twoNineBox.isChecked()) {
            activity.twoNineBox.setChecked(true);
            activity.tenSeventeenBox.setChecked(false);
            activity.eighteenBox.setChecked(false);
            activity.twoCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            activity.tenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        }
        // Runs on every click, checked or not: age 2 and level 1 are written each time.
        activity.dbHelper.setUserAge(2);
        activity.dbHelper.setLevel(1);
        activity.nameInput.clearFocus();
    }
}
