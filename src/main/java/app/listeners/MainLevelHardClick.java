/*
 * Stores level 3 in activity.gameSettings after giving selectedCard the highlight colour and
 * clearing firstOtherCard and secondOtherCard. The listener keeps only these references and no
 * selection state.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Highlights the chosen card, clears the other two and stores level 3.
 */
public final class MainLevelHardClick implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView     selectedCard;
    public final CardView     firstOtherCard;
    public final CardView     secondOtherCard;
    /**
     * Only unfocused; its text is not read.
     */
    public final EditText     editText;

    /**
     * The first card argument is the one highlighted. Swapping arguments changes which card
     * appears chosen, but not the stored level.
     */
    public MainLevelHardClick(MainActivity activity, CardView selectedCard, CardView firstOtherCard, CardView secondOtherCard, EditText editText) {
        this.activity        = activity;
        this.selectedCard    = selectedCard;
        this.firstOtherCard  = firstOtherCard;
        this.secondOtherCard = secondOtherCard;
        this.editText        = editText;
    }

    @Override
    public final void onClick(View view) {
        // The hex string is parsed on every tap. It is the same highlight string the other age,
        // level and language listeners use.
        selectedCard.setCardBackgroundColor(Color.parseColor("#27D337"));
        // Transparent, so these cards lose any earlier highlight.
        firstOtherCard.setCardBackgroundColor(Color.TRANSPARENT);
        secondOtherCard.setCardBackgroundColor(Color.TRANSPARENT);
        // This handler always stores level 3, whichever cards it was built with.
        activity.gameSettings.setLevel(3);
        // Focus leaves the text field once a card is chosen.
        editText.clearFocus();
    }
}
