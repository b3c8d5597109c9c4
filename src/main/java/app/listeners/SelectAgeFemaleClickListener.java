/*
 * When clicked, selects female: checks its radio and unchecks the male one. It stores the profile
 * value through the database helper and clears focus from the name input.
 */
package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeFemaleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        activity.femaleRadio.setChecked(true);
        activity.maleRadio.setChecked(false);
        activity.dbHelper.setUserProfile("female");
        activity.nameInput.clearFocus();
    }

    public final SelectAgeMenu activity;

    public SelectAgeFemaleClickListener(SelectAgeMenu activity) {
        this.activity = activity;
    }
}
