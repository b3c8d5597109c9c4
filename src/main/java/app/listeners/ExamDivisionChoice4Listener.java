/*
 * Scores a tap on the fourth answer card of the division exam by comparing each card's text with
 * the activity's divisor. The first matching card decides the outcome. A match on card 4 records a
 * correct answer; a match on any other card gives that card the highlight colour, turns card 4 red
 * and records a wrong answer. Scoring goes through activity.scoreBoard, while the labels and sound
 * checks read ScoreTracker's static counts, so each increment must come before those reads. The
 * listener keeps no state of its own and only reaches into the activity.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Click listener for an answer choice in the division exam. Determines
 * whether the fourth choice holds the divisor value, highlights the cards
 * green or red, increments the correct or wrong count of the score
 * tracker, controls sound playback based on current score totals, shows
 * the result, and disables all answer cards to prevent further taps.
 */
public final class ExamDivisionChoice4Listener implements View.OnClickListener {

    /**
     * Set once. Every view, every sound and the divisor are read through it on each tap.
     */
    public final ExamDivisionActivity activity;

    public ExamDivisionChoice4Listener(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    /**
     * The else-if chain tries the cards in the order 4, 1, 2, 3. If two cards show the divisor,
     * the earlier one in that order decides the outcome.
     */
    @Override
    public void onClick(View v) {
        // The divisor is read from the activity on each tap rather than stored in the listener.
        String guess = String.valueOf(activity.divisor);
        // The answer is correct when the fourth choice shows the divisor;
        // otherwise the card showing it turns green and the fourth card red.
        if (activity.choice4Text.getText().equals(guess)) {
            // Only the fourth choice counts as correct. When no choice shows the divisor, none of
            // these branches runs: no score, sound or colour change. The divisor is still
            // revealed, the result shown and the cards disabled.
            activity.choice4Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            // incrementCorrect() runs first, so the static correctCount read below already
            // includes this answer.
            activity.scoreBoard.incrementCorrect();
            // The count shown is the static ScoreTracker field, not one read through scoreBoard.
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        } else if (activity.choice1Text.getText().equals(guess)) {
            activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            // wrongCount is read after incrementWrong(), so the label shows the new total, e.g. 1
            // becomes 2.
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choice2Text.getText().equals(guess)) {
            activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choice3Text.getText().equals(guess)) {
            activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // Reveal the actual divisor on the expression display and hide
        // the question-mark placeholder and warning text.
        activity.numTwoText.setText(String.valueOf(activity.divisor));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // Stop the sound effects: both when there is no click sound, the
        // wrong-answer sound after more than three mistakes, and the
        // correct-answer sound once ten answers are in with at most three
        // mistakes.
        if (MainActivity.clickSoundPlayer == null) {
            // These stops follow start() in the same click, so the chosen sound is cut off almost
            // at once. With no click player both stop and the score checks are skipped.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            activity.wrongSound.stop();
        } else if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10
                && ScoreTracker.wrongCount <= 3) {
            // Example: 7 correct and 3 wrong total 10, so the correct sound stops. At 4 wrong the
            // earlier branch runs instead, so wrongCount <= 3 always holds here.
            activity.correctSound.stop();
        }

        // The result is shown on every tap, before the cards are disabled.
        activity.showResult();

        // Disable all four answer cards to prevent a second selection.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }
}
