/*
 * Stores age 2 in activity.gameSettings after repainting the three cards it was given. The fields
 * are set only by the constructor at the end of the class and never change.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;

/**
 * Marks firstCard as selected and clears the other two. The colour matches the selected colour in
 * SelectAgeOptionListener.
 */
public final class MainAge2Click implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * The card highlighted on each tap; secondCard and thirdCard below are the ones cleared.
     */
    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    /**
     * Only unfocused; its text is not read.
     */
    public final EditText input;


    @Override
    public final void onClick(View view) {
        this.firstCard.setCardBackgroundColor(Color.parseColor("#27D337"));

        this.secondCard.setCardBackgroundColor(Color.TRANSPARENT);
        this.thirdCard.setCardBackgroundColor(Color.TRANSPARENT);

        // The age is stored at once; clearFocus then takes focus off input.
        this.activity.gameSettings.setUserAge(2);
        this.input.clearFocus();
    }

    /**
     * Argument order fixes the roles: the first card passed is the one highlighted.
     */
    public MainAge2Click(MainActivity activity, CardView firstCard, CardView secondCard, CardView thirdCard, EditText input) {
        this.activity = activity;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.input = input;
    }
}
