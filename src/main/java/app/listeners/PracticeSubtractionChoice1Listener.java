/*
 * Handles a tap on the first answer card in subtraction practice. It compares the stored
 * difference, as text, with each card's displayed text. A match on card 1 gives the correct
 * feedback. Otherwise the first of cards 2 to 4 that shows the difference turns green and card 1
 * turns red. All views and sounds belong to the activity. Each tap ends with an optional sound
 * stop, a call to scheduleNextQuestion and all four cards disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the first option card, using the answer captured at construction. Unlike the
 * exam listeners, it keeps no score.
 */
public final class PracticeSubtractionChoice1Listener implements View.OnClickListener {
    /**
     * Activity holding the views and sound players changed on each tap.
     */
    public final PracticeSubtractionActivity activity;
    /**
     * Expected difference. It is compared as decimal text, so 3 matches only a card reading 3.
     */
    public final int correctAnswer;

    /**
     * Stores the activity and the expected difference. The listener keeps no other state.
     */
    public PracticeSubtractionChoice1Listener(PracticeSubtractionActivity practiceSubtractionActivity, int i) {
        this.activity = practiceSubtractionActivity;
        this.correctAnswer = i;
    }

    @Override
    public final void onClick(View view) {
        String answer = String.valueOf(correctAnswer);
        if (activity.choiceView1.getText().equals(answer)) {
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
        } else {
            // Find the card holding the right answer
            CardView rightCard = null;
            // Checked in the order 2, 3, 4. With the difference on cards 3 and 4, only card 3 is
            // highlighted.
            if (activity.choiceView2.getText().equals(answer)) {
                rightCard = activity.choiceCard2;
            } else if (activity.choiceView3.getText().equals(answer)) {
                rightCard = activity.choiceCard3;
            } else if (activity.choiceView4.getText().equals(answer)) {
                rightCard = activity.choiceCard4;
            }
            // If no card holds the answer, nothing is highlighted, yet the cards are still
            // disabled and the next question scheduled.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choiceCard1.setCardBackgroundColor(Color.RED);
                activity.thumbDownView.setVisibility(View.VISIBLE);
                activity.answerView.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so any feedback sound started above is stopped at
        // once.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        // The next question is scheduled before the cards are disabled, and both happen on every
        // tap.
        activity.scheduleNextQuestion();
        // Disabling all four cards leaves no way to answer this question a second time.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
