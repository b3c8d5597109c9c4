package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Click listener for the "Male" radio option on the profile setup screen.
 * Checks the male option and unchecks the female option if needed, stores
 * the gender, and clears focus from the name input field.
 */
public final class MaleSelectionListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public MaleSelectionListener(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only switch the options if the male option is not already selected.
        if (!activity.maleRadio.isChecked()) {
            // Female is unchecked here by hand; nothing else in this listener keeps the two
            // options exclusive. The gender below is stored on every tap, even when male was
            // already checked.
            activity.maleRadio.setChecked(true);
            activity.femaleRadio.setChecked(false);
        }
        // Store the male gender selection.
        activity.dbHelper.setUserProfile("male");
        // Dismiss keyboard focus from the name field.
        activity.nameInput.clearFocus();
    }
}
