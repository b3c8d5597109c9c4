package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Picks female, keeping the two gender boxes mutually exclusive.
 */
public final class SelectAgeFemaleClick implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAgeFemaleClick(SelectAgeMenu selectAgeMenu) {
        this.activity = selectAgeMenu;
    }

    @Override
    public final void onClick(View view) {
        SelectAgeMenu selectAgeMenu = this.activity;
        // The boxes are only flipped when female is not already checked. The gender is saved
        // either way.
        if (!selectAgeMenu.femaleRadio.isChecked()) {
            selectAgeMenu.femaleRadio.setChecked(true);
            selectAgeMenu.maleRadio.setChecked(false);
        }
        selectAgeMenu.dbHelper.setUserProfile("female");
        selectAgeMenu.nameInput.clearFocus();
    }
}
