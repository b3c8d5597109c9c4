package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeEnglishListener implements View.OnClickListener {

    public final SelectAgeMenu activity;

    public SelectAgeEnglishListener(SelectAgeMenu act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        SelectAgeMenu act = activity;
        // Highlights the English card and clears the other two before the English labels are
        // applied.
        act.englishFlagCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        act.turkishFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        act.germanFlagCard.setCardBackgroundColor(Color.TRANSPARENT);
        act.userNameLabel.setText("Name");
        act.nameInput.setHint("name");
        act.ageLabel.setText("Age");
        act.profileLabel.setText("Profile");
        act.okayLabel.setText("Okay");
        // The language code is kept on the activity only. No settings object is written here.
        act.language = "en";
        act.nameInput.clearFocus();
    }
}
