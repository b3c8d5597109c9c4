/*
 * Selects female on the age screen, keeping the two radios exclusive, saving "female" as the
 * profile and clearing focus from the name field.
 */
package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeFemaleClick implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAgeFemaleClick(SelectAgeMenu selectAgeMenu) {
        this.activity = selectAgeMenu;
    }

    @Override
    public final void onClick(View view) {
        // The profile is saved on every tap, even when female was already checked.
        if (!activity.femaleRadio.isChecked()) {
            activity.femaleRadio.setChecked(true);
            activity.maleRadio.setChecked(false);
        }
        activity.dbHelper.setUserProfile("female");
        activity.nameInput.clearFocus();
    }
}
