/*
 * Scores a tap on the first of four choice cards in a division exam, matching card texts against
 * the decimal text of activity.divisor. One else-if chain decides the outcome: card 1 matching
 * scores right, otherwise the first of cards 2, 3 and 4 that matches is coloured, card 1 is
 * marked, and a wrong answer is counted. Afterwards the divisor is revealed, the sounds may be
 * stopped using scoreBoard's counts, showResult runs, and all four cards are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the first choice card of a division exam question. The answer counts as correct
 * only when choice 1 holds the divisor; any other match counts as wrong.
 */
public final class ExamDivisionChoice1Listener implements View.OnClickListener {
    /**
     * The field is declared below this method but is set in the constructor, before any tap can
     * reach here.
     */
    @Override
    public void onClick(View v) {
        // The expected answer is the divisor, compared as text against each choice label.
        String correctAnswer = String.valueOf(activity.divisor);

        // compare user answer with correct answer
        if (activity.choice1Text.getText().equals(correctAnswer)) {

            // if true change card background and show correct
            activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreBoard.incrementCorrect();
            // Read after incrementCorrect, so the shown value counts this answer; here the count
            // is read through the scoreBoard instance.
            activity.correctAnswerText.setText(String.valueOf(activity.scoreBoard.correctCount));


        } else if (activity.choice2Text.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Card 1 was tapped but holds a wrong value, so the card with the real answer turns
            // green and card 1 turns red.
            activity.choice1Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            // Shows the wrong count after this tap, such as 1 on the first wrong answer.
            activity.wrongAnswerText.setText(String.valueOf(activity.scoreBoard.wrongCount));

        } else if (activity.choice3Text.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice1Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            // Same steps as for card 2, with card 3 as the one coloured.
            activity.wrongAnswerText.setText(String.valueOf(activity.scoreBoard.wrongCount));

        } else if (activity.choice4Text.getText().equals(correctAnswer)) {

            // if false change card backgrounds and show wrong
            activity.choice4Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice1Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            // Same steps with card 4; if cards 2 and 4 both matched, only the card 2 branch would
            // run.
            activity.wrongAnswerText.setText(String.valueOf(activity.scoreBoard.wrongCount));

        }

        // show correct answer of the question
        activity.numTwoText.setText(String.valueOf(activity.divisor));
        // The divisor is revealed even when no choice matched. In that case no score changes.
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
            if (activity.scoreBoard.wrongCount > 3) {
                // For example, 6 right and 4 wrong stops the wrong sound, and no correct-sound
                // check is made then.
                activity.wrongSound.stop();
            } else if ((activity.scoreBoard.correctCount + activity.scoreBoard.wrongCount) == 10 && activity.scoreBoard.wrongCount <= 3) {
                activity.correctSound.stop();
            }
        }

        // Called after the counts change and before the cards are disabled.
        activity.showResult();

        // All four cards are disabled so each question can be answered only once.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }

    /**
     * Activity supplying the four cards, the divisor, the sounds and scoreBoard used on each tap.
     */
    public final ExamDivisionActivity activity;

    /**
     * Stores the activity; no view is touched until a tap.
     */
    public ExamDivisionChoice1Listener(ExamDivisionActivity activity) {
        this.activity = activity;
    }
}
