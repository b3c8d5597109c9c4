package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Switches to Turkish: marks primaryCard, clears the other two language cards, stores and applies
 * "tr", then rewrites the labels directly.
 */
public final class LanguageTurkishClick implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final CardView tertiaryCard;
    public final TextView nameLabel;
    public final TextView ageLabel;
    public final TextView saveLabel;
    public final TextView levelLabel;
    public final TextView shareLabel;
    public final TextView easyLabel;
    public final TextView normalLabel;
    public final TextView hardLabel;
    public final EditText nameField;

    public LanguageTurkishClick(MainActivity activity, CardView primaryCard, CardView secondaryCard, CardView tertiaryCard, TextView nameLabel, TextView ageLabel, TextView saveLabel, TextView levelLabel, TextView shareLabel, TextView easyLabel, TextView normalLabel, TextView hardLabel, EditText nameField) {
        this.activity = activity;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.tertiaryCard = tertiaryCard;
        this.nameLabel = nameLabel;
        this.ageLabel = ageLabel;
        this.saveLabel = saveLabel;
        this.levelLabel = levelLabel;
        this.shareLabel = shareLabel;
        this.easyLabel = easyLabel;
        this.normalLabel = normalLabel;
        this.hardLabel = hardLabel;
        this.nameField = nameField;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activityObj = activity;
        CardView primaryCardObj = primaryCard;
        CardView secondaryCardObj = secondaryCard;
        CardView tertiaryCardObj = tertiaryCard;
        TextView nameLabelObj = nameLabel;
        TextView ageLabelObj = ageLabel;
        TextView saveLabelObj = saveLabel;
        TextView levelLabelObj = levelLabel;
        TextView shareLabelObj = shareLabel;
        TextView easyLabelObj = easyLabel;
        TextView normalLabelObj = normalLabel;
        TextView hardLabelObj = hardLabel;
        EditText nameFieldObj = nameField;

        int selectedColor = Color.parseColor("#27D337");
        // turkish selection control
        primaryCardObj.setCardBackgroundColor(selectedColor);
        secondaryCardObj.setCardBackgroundColor(Color.TRANSPARENT);
        tertiaryCardObj.setCardBackgroundColor(Color.TRANSPARENT);
        // The code is stored in gameSettings before applyLanguage runs with the same "tr".
        activityObj.gameSettings.setLanguage("tr");

        activityObj.applyLanguage("tr");

        // options labels
        nameLabelObj.setText((CharSequence)"İsim");

        ageLabelObj.setText((CharSequence)"Yaş");

        saveLabelObj.setText((CharSequence)"Kaydet");

        levelLabelObj.setText((CharSequence)"Seviye");

        shareLabelObj.setText((CharSequence)"Paylaş");

        // level labels
        easyLabelObj.setText((CharSequence)"Kolay");

        normalLabelObj.setText((CharSequence)"Normal");

        hardLabelObj.setText((CharSequence)"Zor");

        // main menu labels
        activityObj.titleText.setText((CharSequence)"Süper Matematik");

        activityObj.practiceText.setText((CharSequence)"Pratik");

        activityObj.examText.setText((CharSequence)"Sınav");

        activityObj.challengeText.setText((CharSequence)"Süreli");

        activityObj.testText.setText((CharSequence)"Test");

        activityObj.rateUsText.setText((CharSequence)"Değerlendir");

        // Focus leaves the name field only after every label has been set.
        nameFieldObj.clearFocus();
    }
}
