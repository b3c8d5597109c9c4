package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Picks male and clears female.
 */
public final class SelectAgeMaleClick implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAgeMaleClick(SelectAgeMenu selectAgeMenu) {
        this.activity = selectAgeMenu;
    }

    @Override
    public final void onClick(View view) {
        SelectAgeMenu selectAgeMenu = this.activity;
        // Unlike the female handler, both boxes are set on every tap.
        selectAgeMenu.maleRadio.setChecked(true);
        selectAgeMenu.femaleRadio.setChecked(false);
        // The gender is stored as the literal "male".
        selectAgeMenu.dbHelper.setUserProfile("male");
        selectAgeMenu.nameInput.clearFocus();
    }
}
