package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Selects the first age option and keeps the three radios and cards exclusive.
 */
public final class SelectAgeLevelListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeLevelListener(SelectAgeMenu activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Exactly one radio is checked; the other two are cleared explicitly.
        activity.age1Radio.setChecked(true);
        activity.age2Radio.setChecked(false);
        activity.age3Radio.setChecked(false);

        activity.age1Card.setCardBackgroundColor(Color.parseColor("#27D337"));
        activity.age2Card.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        activity.age3Card.setCardBackgroundColor(Color.parseColor("#A8ECC9"));

        // The first option stores age 2, not 1, and also resets the level to 1.
        activity.progressStore.setUserAge(2);
        activity.progressStore.setLevel(1);
        activity.focusTarget.clearFocus();
    }
}
