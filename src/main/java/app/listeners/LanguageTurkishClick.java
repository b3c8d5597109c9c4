/*
 * Switches the main menu to Turkish. It highlights the Turkish card and clears the two other
 * language cards, stores "tr" in the game settings and applies it through the activity. It then
 * writes fixed Turkish text into the option, level and main-menu labels. Besides the activity, the
 * constructor takes only the cards, labels and field this click updates.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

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
        int selectedColor = Color.parseColor("#27D337");
        // turkish selection control
        primaryCard.setCardBackgroundColor(selectedColor);
        secondaryCard.setCardBackgroundColor(Color.TRANSPARENT);
        tertiaryCard.setCardBackgroundColor(Color.TRANSPARENT);
        // The language is saved before applyLanguage() is called with the same code, so the stored
        // setting matches the applied one.
        activity.gameSettings.setLanguage("tr");

        activity.applyLanguage("tr");

        // options labels
        nameLabel.setText("İsim");

        ageLabel.setText("Yaş");

        saveLabel.setText("Kaydet");

        levelLabel.setText("Seviye");

        shareLabel.setText("Paylaş");

        // level labels
        easyLabel.setText("Kolay");

        normalLabel.setText("Normal");

        hardLabel.setText("Zor");

        // main menu labels
        activity.titleText.setText("Süper Matematik");

        activity.practiceText.setText("Pratik");

        activity.examText.setText("Sınav");

        activity.challengeText.setText("Süreli");

        activity.testText.setText("Test");

        activity.rateUsText.setText("Değerlendir");

        // Clearing focus takes the name field out of editing once the language is picked.
        nameField.clearFocus();
    }
}
