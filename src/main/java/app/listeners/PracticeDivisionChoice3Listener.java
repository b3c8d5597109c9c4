/*
 * Handles a tap on the third answer card in division practice by comparing the stored quotient, as
 * text, with each card's text. Card 3 is tested first. A match gives the thumb-up, the correct
 * text and the correct sound, while a match on card 1, 2 or 4 greens that card and reddens card 3.
 * The views and sounds are fields of the shared activity. Each tap then ends the same way: sounds
 * may be silenced, scheduleDelayedTask is called and all four cards are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeDivisionActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on choice card 3 in practice division and keeps no score.
 */
public final class PracticeDivisionChoice3Listener implements View.OnClickListener {

    /**
     * Activity that owns every view and sound player this listener changes.
     */
    public final PracticeDivisionActivity activity;
    /**
     * The answer is fixed at construction, so each question needs its own listener.
     */
    public final int answer;

    public PracticeDivisionChoice3Listener(PracticeDivisionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(final View view) {
        // A quotient of 4 becomes "4", and a card counts only if its text equals that string.
        String correctValue = String.valueOf(answer);

        // Card 3 is the tapped card, so a match is correct. Otherwise the card holding the answer
        // is highlighted and card 3 turns red. With no match, only the steps below run.
        if(activity.choiceText3.getText().equals(correctValue)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUp.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();

        }else if(activity.choiceText1.getText().equals(correctValue)) {
            // After card 3, the order is 1, 2, 4. So with quotient 5 shown on cards 2 and 4, card
            // 2 is the one turned green.
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        }else if(activity.choiceText2.getText().equals(correctValue)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        } else if(activity.choiceText4.getText().equals(correctValue)) {
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        }

        // With no click sound player, both sounds are stopped just after starting.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }

        // Reached on every tap, whether or not any card matched.
        activity.scheduleDelayedTask();

        // The cards are disabled last, so later taps cannot run this again.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
