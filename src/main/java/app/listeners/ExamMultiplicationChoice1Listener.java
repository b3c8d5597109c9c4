/*
 * Scores a tap on the first answer card of the multiplication exam, where the hidden value is the
 * activity's secondNumber. Each card's text is compared in the order 1, 2, 3, 4. The first match
 * either records a correct answer on card 1, or highlights the matching card, turns card 1 red and
 * records a wrong answer. Counts go through activity.scoreTracker and are read back from it for
 * the labels. Then the factor is revealed, the sounds are trimmed based on those counts,
 * finishRound() runs and all four cards are locked.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the first choice card of a multiplication exam question. The answer counts as
 * correct only when choice 1 holds secondNumber; any other match counts as wrong.
 */
public final class ExamMultiplicationChoice1Listener implements View.OnClickListener {
    /**
     * The activity must have filled secondNumber and the four choice labels before this runs.
     * Nothing is cached between taps.
     */
    @Override
    public void onClick(View v) {
        // The expected answer is the missing second factor, compared as text against each choice
        // label.
        String correctAnswer = String.valueOf(activity.secondNumber);

        // compare user answer with correct answer
        if (activity.choiceText1.getText().equals(correctAnswer)) {

            // if true change card background and show correct
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The count is read after incrementCorrect(), so the label shows the new total, e.g. 5
            // becomes 6.
            activity.correctAnswerText.setText(String.valueOf(activity.scoreTracker.correctCount));


        } else if (activity.choiceText2.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Card 1 was tapped but holds a wrong value, so the card with the real answer turns
            // green and card 1 turns red.
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            // Wrong totals go to wrongAnswerView, while correct totals go to correctAnswerText.
            activity.wrongAnswerView.setText(String.valueOf(activity.scoreTracker.wrongCount));

        } else if (activity.choiceText3.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(activity.scoreTracker.wrongCount));

        } else if (activity.choiceText4.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(activity.scoreTracker.wrongCount));

        }

        // show correct answer of the question
        activity.numTwoText.setText(String.valueOf(activity.secondNumber));
        // The factor is revealed even when no choice matched. In that case no score changes.
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // stop sounds
        if (MainActivity.clickSoundPlayer == null) {
            // A null click player is treated as sound off, so both feedback sounds stop at once.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else {
            // With sound on, wrongSound stops after the fourth wrong answer. correctSound stops
            // when ten answers are reached with at most three wrong, e.g. 7 correct plus 3 wrong.
            if (activity.scoreTracker.wrongCount > 3) {
                activity.wrongSound.stop();
            } else if ((activity.scoreTracker.correctCount + activity.scoreTracker.wrongCount) == 10 && activity.scoreTracker.wrongCount <= 3) {
                activity.correctSound.stop();
            }
        }

        // finishRound() runs after the counts and sounds are updated, so any total it reads
        // includes this tap.
        activity.finishRound();

        // All four cards are disabled so each question can be answered only once.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }

    /**
     * Declared after onClick, but set in the constructor before any tap can reach it.
     */
    public final ExamMultiplicationActivity activity;

    /**
     * The activity passed here must own the views and the scoreTracker used on every tap.
     */
    public ExamMultiplicationChoice1Listener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

}
