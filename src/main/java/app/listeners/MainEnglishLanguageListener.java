/*
 * Handles the English language card. It repaints the three language cards, saves "en" in
 * gameSettings and calls the activity's applyLanguage. It then overwrites each label passed in,
 * and six text views held by the activity, with fixed English strings. The labels come through the
 * constructor, so the caller decides which views are rewritten. Views neither passed in nor named
 * on the activity keep whatever text they had.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Switches the main screen to English and rewrites every label it was given, plus the activity's
 * own texts.
 */
public final class MainEnglishLanguageListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Receives the highlight colour; turkishCard and germanCard are reset to transparent.
     */
    public final CardView englishCard;
    public final CardView turkishCard;
    public final CardView germanCard;
    public final TextView nameLabel;
    public final TextView ageLabel;
    public final TextView saveLabel;
    public final TextView levelLabel;
    public final TextView shareLabel;
    public final TextView easyLabel;
    public final TextView normalLabel;
    public final TextView hardLabel;
    /**
     * Not read or written; it only loses focus at the end of onClick.
     */
    public final EditText nameInput;

    /**
     * All twelve view parameters are stored as they are and used on every tap, so none may be null
     * when onClick runs.
     */
    public MainEnglishLanguageListener(
            MainActivity activity,
            CardView englishCard,
            CardView turkishCard,
            CardView germanCard,
            TextView nameLabel,
            TextView ageLabel,
            TextView saveLabel,
            TextView levelLabel,
            TextView shareLabel,
            TextView easyLabel,
            TextView normalLabel,
            TextView hardLabel,
            EditText nameInput) {
        this.activity = activity;
        this.englishCard = englishCard;
        this.turkishCard = turkishCard;
        this.germanCard = germanCard;
        this.nameLabel = nameLabel;
        this.ageLabel = ageLabel;
        this.saveLabel = saveLabel;
        this.levelLabel = levelLabel;
        this.shareLabel = shareLabel;
        this.easyLabel = easyLabel;
        this.normalLabel = normalLabel;
        this.hardLabel = hardLabel;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(View v) {
        // Only the first card is marked, and the other two are cleared, so exactly one of the
        // three shows as selected.
        englishCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        turkishCard.setCardBackgroundColor(Color.TRANSPARENT);
        germanCard.setCardBackgroundColor(Color.TRANSPARENT);
        // The setting is stored before applyLanguage runs, and both use the same "en" code.
        activity.gameSettings.setLanguage("en");
        // applyLanguage runs before the labels are set, so the fixed strings below are the last
        // texts written to those views in this tap.
        activity.applyLanguage("en");
        // These are fixed English strings that match the "en" just stored. Any new label on this
        // screen has to be added here too.
        nameLabel.setText("Name");
        ageLabel.setText("Age");
        saveLabel.setText("Save");
        levelLabel.setText("Level");
        shareLabel.setText("Share");
        easyLabel.setText("Easy");
        normalLabel.setText("Normal");
        hardLabel.setText("Hard");
        // These six views are reached through the activity's own fields rather than the
        // constructor, so they follow whatever views the activity holds when the tap happens.
        activity.titleText.setText("Super Maths");
        activity.practiceText.setText("Practice");
        activity.examText.setText("Quiz");
        activity.challengeText.setText("Challenge");
        activity.testText.setText("Test");
        activity.rateUsText.setText("Rate Us");

        // Focus is cleared last, after every text has changed.
        nameInput.clearFocus();
    }
}
