package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeOptionListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    @Override
    public final void onClick(View view) {
        this.activity.firstRadio.setChecked(true);
        this.activity.secondRadio.setChecked(false);
        this.activity.thirdRadio.setChecked(false);

        // #A8ECC9 is the unselected colour and #27D337 the selected one.
        this.activity.firstCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        this.activity.secondCard.setCardBackgroundColor(Color.parseColor("#A8ECC9"));
        this.activity.thirdCard.setCardBackgroundColor(Color.parseColor("#27D337"));

        // Two separate updates, each opening and closing the database. Both only take effect if
        // row ID 1 exists.
        this.activity.userDatabase.setUserAge(18);
        this.activity.userDatabase.setLevel(3);
        this.activity.ageInput.clearFocus();
    }

    public SelectAgeOptionListener(SelectAgeMenu activity) {
        super();
        this.activity = activity;
    }
}
