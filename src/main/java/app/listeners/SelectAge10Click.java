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
        if(!menu.age10Check.isChecked()) {
            menu.age10Check.setChecked(true);
            menu.firstAgeCheck.setChecked(false);
            menu.age18Check.setChecked(false);
            menu.firstAgeCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.age10Card.setCardBackgroundColor(Color.parseColor("#27D337"));
            menu.age18Card.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        }

        // Age 10 maps to level 2; the 18 option maps to level 3.
        menu.profile.setUserAge(10);
        menu.profile.setLevel(2);
        menu.nameField.clearFocus();
        
    }
}
