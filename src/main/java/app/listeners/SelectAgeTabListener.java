package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

/**
 * Selects the second age option, keeping the radios and card colours in step with each other.
 */
public final class SelectAgeTabListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeTabListener(SelectAgeMenu act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        SelectAgeMenu act = activity;
        act.secondAgeRadio.setChecked(true);
        act.firstAgeRadio.setChecked(false);
        act.thirdAgeRadio.setChecked(false);
        act.firstAgeCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        act.secondAgeCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        act.thirdAgeCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        // Age and level are set as a pair. This option stores age 10 with level 2.
        act.settings.setUserAge(10);
        act.settings.setLevel(2);
        act.nameInput.clearFocus();
    }
}
