/*
 * Selects male on the age screen: both radios are set unconditionally so only male is ticked,
 * "male" is saved as the user profile and the name field loses focus.
 */
package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeMaleClick implements View.OnClickListener {
    public final SelectAgeMenu activity;

    public SelectAgeMaleClick(SelectAgeMenu selectAgeMenu) {
        this.activity = selectAgeMenu;
    }

    @Override
    public final void onClick(View view) {
        activity.maleRadio.setChecked(true);
        activity.femaleRadio.setChecked(false);
        activity.dbHelper.setUserProfile("male");
        activity.nameInput.clearFocus();
    }
}
