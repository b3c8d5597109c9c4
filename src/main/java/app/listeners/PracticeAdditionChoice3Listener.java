/*
 * Handles a tap on the third of four answer cards in addition practice by comparing each card's
 * displayed text with the stored sum. If card 3 matches, it gets the correct-answer feedback.
 * Otherwise the first of cards 1, 2 or 4 that shows the sum is highlighted and card 3 turns red.
 * The cards, texts, icons and sounds all belong to the activity, so this listener only reads and
 * changes that shared state. After the result, each tap may silence the sounds, then calls
 * scheduleDelayedTask and disables all four cards, in that order.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeAdditionActivity;
import com.telvotra.supermaths.R;

/**
 * Click handler for the third option card of a practice addition question. The answer is the
 * correct result, compared with each card as its decimal text.
 */
public final class PracticeAdditionChoice3Listener implements View.OnClickListener {

    /**
     * Activity whose cards, texts, icons and sound players are read and changed here. They must
     * all be set before the first tap, or onClick fails on the first one it touches.
     */
    public final PracticeAdditionActivity activity;
    /**
     * Correct sum for the question this listener was built for. It cannot change, so a new
     * question needs a new listener.
     */
    public final int answer;

    public PracticeAdditionChoice3Listener(PracticeAdditionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        // Cards are matched on their displayed text, so a card must show exactly String.valueOf of
        // the number to count as right.
        String answerText = String.valueOf(answer);
        if (activity.choiceText3.getText().equals(answerText)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUp.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
        } else {
            // Mark the card that holds the right answer
            CardView rightCard = null;
            // Cards are tried in the order 1, 2, 4, so if two cards show the sum, the
            // lower-numbered one turns green. For example, with sum 9 on cards 2 and 4, card 2 is
            // highlighted.
            if (activity.choiceText1.getText().equals(answerText)) {
                rightCard = activity.choiceCard1;
            } else if (activity.choiceText2.getText().equals(answerText)) {
                rightCard = activity.choiceCard2;
            } else if (activity.choiceText4.getText().equals(answerText)) {
                rightCard = activity.choiceCard4;
            }
            // If no card shows the answer, nothing is coloured, no result text is set and no sound
            // plays, but the cards are still disabled below.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choiceCard3.setCardBackgroundColor(Color.RED);
                activity.thumbDown.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so whichever sound was just started is stopped at
        // once.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        activity.scheduleDelayedTask();
        // All four cards are disabled, so the question takes only one answer.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
