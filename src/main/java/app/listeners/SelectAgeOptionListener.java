/*
 * Click handler for the eighteen-and-over age choice: it marks only that option as checked,
 * highlights its card and stores age 18 with level 3.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeOptionListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    @Override
    public final void onClick(View view) {
        this.activity.eighteenBox.setChecked(true);
        this.activity.twoNineBox.setChecked(false);
        this.activity.tenSeventeenBox.setChecked(false);

        // eighteenCard gets its own colour while the other two cards share one, so the selected
        // option stands out.
        this.activity.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        this.activity.tenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        this.activity.eighteenCard.setCardBackgroundColor(Color.parseColor("#27D337"));

        this.activity.dbHelper.setUserAge(18);
        this.activity.dbHelper.setLevel(3);
        this.activity.nameInput.clearFocus();
    }

    public SelectAgeOptionListener(SelectAgeMenu activity) {
        this.activity = activity;
    }
}
