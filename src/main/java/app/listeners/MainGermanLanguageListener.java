/*
 * Switches the main screen to German. It highlights the first language card and makes the other
 * two transparent. It then stores and applies the code "de" and rewrites, with fixed strings, both
 * the labels held by the listener and the menu texts held by the activity. Finally it drops focus
 * from the name field.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

public final class MainGermanLanguageListener implements View.OnClickListener {

    /**
     * The highlight lands on firstCard, and secondCard and thirdCard are cleared, so firstCard is
     * treated as the German card.
     */
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final TextView nameLabel;
    public final EditText nameInput;
    public final TextView ageLabel;
    public final TextView applyLabel;
    public final TextView levelLabel;
    public final TextView easyLabel;
    public final TextView mediumLabel;
    public final TextView hardLabel;
    public final TextView shareLabel;
    public final MainActivity activity;

    /**
     * The views are passed in directly. The parameter order differs from the field order:
     * shareLabel comes before the three level labels, and nameInput comes last.
     */
    public MainGermanLanguageListener(MainActivity activity, CardView firstCard, CardView secondCard, CardView thirdCard, TextView nameLabel, TextView ageLabel, TextView applyLabel, TextView levelLabel, TextView shareLabel, TextView easyLabel, TextView mediumLabel, TextView hardLabel, EditText nameInput) {
        this.activity = activity;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.nameLabel = nameLabel;
        this.ageLabel = ageLabel;
        this.applyLabel = applyLabel;
        this.levelLabel = levelLabel;
        this.shareLabel = shareLabel;
        this.easyLabel = easyLabel;
        this.mediumLabel = mediumLabel;
        this.hardLabel = hardLabel;
        this.nameInput = nameInput;
    }

    @Override

    public final void onClick(View v) {


        this.firstCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        this.secondCard.setCardBackgroundColor(Color.TRANSPARENT);
        this.thirdCard.setCardBackgroundColor(Color.TRANSPARENT);
        // The code goes to gameSettings first and is then handed to applyLanguage on the activity.
        activity.gameSettings.setLanguage("de");
        activity.applyLanguage("de");
        // The text comes from literals, not string resources, so changing a word means editing
        // this method.
        this.nameLabel.setText("Name");
        this.ageLabel.setText("Alter");
        this.applyLabel.setText("Anwenden");
        this.levelLabel.setText("Level");
        this.shareLabel.setText("Share");
        this.easyLabel.setText("Einfach");
        this.mediumLabel.setText("Mittel");
        this.hardLabel.setText("Schwer");
        activity.titleText.setText("Super Mathe");
        activity.practiceText.setText("\u00dcbung");
        activity.examText.setText("Pr\u00fcfung");
        activity.challengeText.setText("Challenge");
        activity.testText.setText("Test");
        activity.rateUsText.setText("Rate Us");
        // Clearing focus means the cursor does not stay in the name field after a card is tapped.
        this.nameInput.clearFocus();
    }
}
