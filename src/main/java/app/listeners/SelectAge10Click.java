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
        SelectAgeMenu menu = activity;

        // Restyling happens only when the choice changes, but age and level below are written on
        // every tap.
        if(!menu.tenSeventeenBox.isChecked()) {
            menu.tenSeventeenBox.setChecked(true);
            menu.twoNineBox.setChecked(false);
            menu.eighteenBox.setChecked(false);
            menu.twoCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.tenCard.setCardBackgroundColor(Color.parseColor("#27D337"));
            menu.eighteenCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        }

        // Age 10 maps to level 2; the 18 option maps to level 3.
        menu.dbHelper.setUserAge(10);
        menu.dbHelper.setLevel(2);
        menu.nameInput.clearFocus();
        
    }
}
