/*
 * Handles a tap on the second answer card in multiplication practice. Card 2's text is compared
 * first with the expected product. If it does not match, cards 1, 3 and 4 are searched for the
 * card to highlight. All feedback goes to the activity's shared views and sound players. The tap
 * ends by possibly stopping the sounds, calling scheduleNextQuestion and disabling every card. The
 * constructor sits below onClick.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

/**
 * Practice mode: like the exam listener for card 2, but nothing is counted.
 */
public final class PracticeMultiplicationChoice2Listener implements View.OnClickListener {

    /**
     * Activity whose views and sounds this listener updates.
     */
    public final PracticeMultiplicationActivity activity;

    /**
     * Expected product for this question, fixed at construction.
     */
    public final int answer;

    @Override
    public final void onClick(View view) {
        // Despite its name, selected holds the expected product as text, not the tapped card's
        // text.
        String selected = String.valueOf(this.answer);
        if (this.activity.choiceView2.getText().equals(selected)) {
            this.activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            this.activity.thumbUpView.setVisibility(View.VISIBLE);
            this.activity.answerView.setText(this.activity.getString(R.string.CorrectAnswer));
            this.activity.correctSound.start();
        } else {
            CardView correctCard = null;
            // Cards are tried in the order 1, 3, 4. With product 8 shown on both card 1 and card
            // 4, card 1 turns green.
            if (this.activity.choiceView1.getText().equals(selected)) {
                correctCard = this.activity.choiceCard1;
            } else if (this.activity.choiceView3.getText().equals(selected)) {
                correctCard = this.activity.choiceCard3;
            } else if (this.activity.choiceView4.getText().equals(selected)) {
                correctCard = this.activity.choiceCard4;
            }

            // If no card shows the answer, no colour, icon or sound changes, yet scheduleNextQuestion still
            // runs and the cards are locked.
            if (correctCard != null) {
                correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                this.activity.choiceCard2.setCardBackgroundColor(Color.RED);
                this.activity.thumbDownView.setVisibility(View.VISIBLE);
                this.activity.answerView.setText(this.activity.getString(R.string.WrongAnswer));
                this.activity.wrongSound.start();
            }
        }

        // Sounds are stopped only when clickSoundPlayer is null.
        if (MainActivity.clickSoundPlayer == null) {
            this.activity.correctSound.stop();
            this.activity.wrongSound.stop();
        }
        this.activity.scheduleNextQuestion();
        // Disabling all four cards stops a second answer to this question.
        this.activity.choiceCard1.setEnabled(false);
        this.activity.choiceCard2.setEnabled(false);
        this.activity.choiceCard3.setEnabled(false);
        this.activity.choiceCard4.setEnabled(false);
    }

    /**
     * Stores the activity and product. onClick reads both on every tap, so both must be given when
     * the listener is made.
     */
    public PracticeMultiplicationChoice2Listener(PracticeMultiplicationActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }


}
