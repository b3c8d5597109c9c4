/*
 * Stores age 18 in activity.gameSettings and repaints the three cards it was handed, with
 * firstCard as the chosen one. The listener holds references only and keeps no selection of its
 * own.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Highlights the 18+ age card on the main activity by changing its
 * background to green and resetting the other two cards, then stores the
 * selection (age 18) and clears focus from the input field.
 */
public final class MainAge18Click implements View.OnClickListener {

    public final MainActivity activity;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    /**
     * Unfocused on each tap; its content is not read or changed.
     */
    public final EditText inputField;

    /**
     * Card roles follow argument order: the first card passed is highlighted and the second and
     * third are cleared, so swapping arguments changes which card looks chosen.
     */
    public MainAge18Click(
            MainActivity activity,
            CardView firstCard,
            CardView secondCard,
            CardView thirdCard,
            EditText inputField) {
        this.activity = activity;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.inputField = inputField;
    }

    @Override
    public void onClick(View v) {
        // A six-digit hex colour has no alpha part, so parseColor makes it fully opaque. The other
        // two cards go transparent.
        firstCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        secondCard.setCardBackgroundColor(Color.TRANSPARENT);
        thirdCard.setCardBackgroundColor(Color.TRANSPARENT);
        // Stores 18 on every tap, even when this card is already selected. The value does not
        // depend on the clicked view.
        activity.gameSettings.setUserAge(18);
        // Runs last, after the age is stored.
        inputField.clearFocus();
    }
}
