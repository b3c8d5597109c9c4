/*
 * Handles a tap on the third answer card in multiplication practice by matching the stored
 * product, as text, against each card's text. A match on card 3 shows the thumb-up, the correct
 * text and the correct sound. Otherwise the first of cards 1, 2 or 4 that shows the product is
 * coloured green and card 3 red. The listener keeps no state beyond the activity and the product.
 * Each tap ends with an optional sound stop, a call to scheduleNextQuestion and all four cards
 * disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

/**
 * Click handler for the third option card of a practice multiplication question. The answer is the
 * correct product, compared with each card's text in decimal.
 */
public final class PracticeMultiplicationChoice3Listener implements View.OnClickListener {

    /**
     * Activity holding the cards, texts, icons and sound players that each tap changes.
     */
    public final PracticeMultiplicationActivity activity;
    /**
     * Expected product, set once by the constructor.
     */
    public final int answer;

    public PracticeMultiplicationChoice3Listener(PracticeMultiplicationActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        // Matching is by displayed text, so card text must equal String.valueOf of the product
        // exactly.
        String answerText = String.valueOf(answer);
        if (activity.choiceView3.getText().equals(answerText)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
        } else {
            // Mark the card that holds the right answer
            CardView rightCard = null;
            // The order is 1, 2, 4, so the lowest-numbered matching card wins. For example, with
            // product 20 on cards 2 and 4, card 2 is highlighted.
            if (activity.choiceView1.getText().equals(answerText)) {
                rightCard = activity.choiceCard1;
            } else if (activity.choiceView2.getText().equals(answerText)) {
                rightCard = activity.choiceCard2;
            } else if (activity.choiceView4.getText().equals(answerText)) {
                rightCard = activity.choiceCard4;
            }
            // When none of the other cards shows the answer, no card is coloured and no result or
            // sound is given, yet all cards are still disabled.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choiceCard3.setCardBackgroundColor(Color.RED);
                activity.thumbDownView.setVisibility(View.VISIBLE);
                activity.answerView.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so both sounds are stopped straight after start.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        // Called on every tap, matched or not.
        activity.scheduleNextQuestion();
        // Disabling every card allows one answer per question.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
