/*
 * Writes the male choice straight into the two cards and activity.gameSettings. No selection state
 * is kept here, so which card looks chosen depends only on the last card listener that ran.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Selects the male option. It highlights the male card, clears the female card, and stores "male"
 * in the game settings.
 */
public final class GenderMaleClick implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView femaleCard;
    /**
     * Its text is never read here; the field is only unfocused.
     */
    public final EditText nameInput;
    public final CardView maleCard;

    /**
     * Both cards are passed in so one tap can update them together.
     */
    public GenderMaleClick(MainActivity activity, CardView maleCard, CardView femaleCard, EditText nameInput) {
        this.activity = activity;
        this.maleCard = maleCard;
        this.femaleCard = femaleCard;
        this.nameInput = nameInput;
    }

    /**
     * On every tap the male card gets the fixed highlight and the female card goes transparent.
     * The profile is then stored as "male" whatever its earlier value.
     */
    @Override
    public final void onClick(View view) {
        // A transparent card color removes the female highlight. Clearing
        // focus takes the cursor out of the name field.

        // Set the male card background to a specific color
        maleCard.setCardBackgroundColor(Color.parseColor("#27D337"));

        // Clear the female card background color
        femaleCard.setCardBackgroundColor(Color.TRANSPARENT);

        // Update the gameSettings with the selected gender
        activity.gameSettings.setUserProfile("male");

        // Move focus away from the name input field
        nameInput.clearFocus();
    }
}
