/*
 * Marks the female option as selected. It highlights the primary card, clears the secondary card's
 * color, saves "female" as the user profile in the game settings and drops focus from the input
 * field.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

public final class GenderFemaleClick implements View.OnClickListener {
    public final MainActivity activity;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final EditText inputField;

    public GenderFemaleClick(MainActivity activity, CardView primaryCard, CardView secondaryCard, EditText inputField) {
        this.activity = activity;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View view) {
        int colorValue = Color.parseColor("#27D337");

        // female selection control
        primaryCard.setCardBackgroundColor(colorValue);

        // Transparent resets the other option so only one card looks selected.
        secondaryCard.setCardBackgroundColor(Color.TRANSPARENT);

        activity.gameSettings.setUserProfile("female");

        // Clearing focus takes the text field out of editing once the choice is made.
        inputField.clearFocus();
    }
}
