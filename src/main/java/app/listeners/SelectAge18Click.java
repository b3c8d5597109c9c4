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
        SelectAgeMenu menu = activity;

        // Restyling happens only when the choice changes, but age and level below are written on
        // every tap.
        if(!menu.eighteenBox.isChecked()) {
            menu.eighteenBox.setChecked(true);
            menu.twoNineBox.setChecked(false);
            menu.tenSeventeenBox.setChecked(false);
            menu.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.tenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.eighteenCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        }

        // Age 18 maps to level 3; the 10 option maps to level 2.
        menu.dbHelper.setUserAge(18);
        menu.dbHelper.setLevel(3);
        menu.nameInput.clearFocus();
        
    }
}
