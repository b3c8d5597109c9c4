/*
 * Records an age of 10 in activity.gameSettings and repaints the three cards it was given. Which
 * real cards these are is decided by the code that builds the listener.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Option card that saves an age of 10. The clicked card is highlighted and the other two cleared,
 * so only one card looks chosen at a time.
 */
public final class MainAge10Click implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Receives the highlight colour; secondCard and thirdCard are reset to transparent.
     */
    public final CardView selectedCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    /**
     * Only unfocused; its text is not read.
     */
    public final EditText input;

    public MainAge10Click(MainActivity activity, CardView selectedCard, CardView secondCard, CardView thirdCard, EditText input) {
        this.activity = activity;
        this.selectedCard = selectedCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        selectedCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        secondCard.setCardBackgroundColor(Color.TRANSPARENT);
        thirdCard.setCardBackgroundColor(Color.TRANSPARENT);
        // Stored on every tap, even when 10 is already the saved age.
        activity.gameSettings.setUserAge(10);
        // Focus leaves the input field on every card pick.
        input.clearFocus();

    }
}
