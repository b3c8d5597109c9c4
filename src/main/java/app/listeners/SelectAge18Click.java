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
        if(!menu.age18Check.isChecked()) {
            menu.age18Check.setChecked(true);
            menu.firstAgeCheck.setChecked(false);
            menu.age10Check.setChecked(false);
            menu.firstAgeCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.age10Card.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
            menu.age18Card.setCardBackgroundColor(Color.parseColor("#27D337"));
        }

        // Age 18 maps to level 3; the 10 option maps to level 2.
        menu.profile.setUserAge(18);
        menu.profile.setLevel(3);
        menu.nameField.clearFocus();
        
    }
}
