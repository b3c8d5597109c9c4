/*
 * Scores a tap on option four of a subtraction question. The answer fixed at construction becomes
 * the text guess, and the if-else chain checks option four first and then options one to three, so
 * exactly one branch runs or none does. Each wrong branch records through quizScore and shows the
 * static ScoreTracker.wrongCount. Afterwards guess is revealed, the sound stops are chosen from
 * the updated counts, the result dialog opens and every card is disabled, so a second tap cannot
 * score the same question.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Click listener for an answer choice in the subtraction exam. Checks
 * the answer, updates the score display and sound effects, paints the
 * cards green or red accordingly, and shows the results dialog.
 */
public final class ExamSubtractionChoice4Listener implements View.OnClickListener {

    /**
     * answerValue is fixed at construction, so every tap on this listener compares against the
     * same value.
     */
    public final ExamSubtractionActivity activity;
    /**
     * Also the text put into numberTwoText, so the revealed number is always the one compared.
     */
    public final int answerValue;

    /**
     * Binds the activity and the answer once. Every tap reads the activity's views afresh.
     */
    public ExamSubtractionChoice4Listener(ExamSubtractionActivity activity, int answerValue) {
        this.activity = activity;
        this.answerValue = answerValue;
    }

    @Override
    public void onClick(View v) {
        // The answer is correct when the fourth choice shows the value.
        String guess = String.valueOf(answerValue);
        // Only the fourth choice counts as correct. If no choice shows the value, no branch runs:
        // score, colours and sounds stay unchanged, but the value is still revealed, the dialog
        // shown and the cards disabled below.
        if (activity.choice4Text.getText().equals(guess)) {
            activity.choice4Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSoundPlayer.start();
            // incrementCorrect runs first, so the count written below already includes this
            // answer.
            activity.quizScore.incrementCorrect();
            // The count shown is the static ScoreTracker field, not one read through quizScore.
            activity.tvCorrectAnswer.setText(String.valueOf(ScoreTracker.correctCount));
        } else if (activity.choice1Text.getText().equals(guess)) {
            // Paint the card that shows the value green and the fourth
            // card red.
            activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Option four is always the tapped card here, so it is the one painted red in every
            // wrong branch.
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSoundPlayer.start();
            activity.quizScore.incrementWrong();
            // wrongCount is read after incrementWrong, so the view shows the new total.
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choice2Text.getText().equals(guess)) {
            // Same steps as the branch above; only the highlighted card differs.
            activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSoundPlayer.start();
            activity.quizScore.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choice3Text.getText().equals(guess)) {
            // Options are tested in the order one, two, three, so if two options showed the value,
            // only the first is highlighted.
            activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice4Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSoundPlayer.start();
            activity.quizScore.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }
        // Reveal the answer and hide the question mark icon and warning.
        activity.numberTwoText.setText(guess);
        // Hidden on every tap, whichever branch ran.
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // Stop the sound effects: both when there is no click sound, the
        // wrong-answer sound after more than three mistakes, and the
        // correct-answer sound once ten answers are in with at most three
        // mistakes.
        if (MainActivity.clickSoundPlayer == null) {
            // These stops run in the same click, right after start(), so the sound chosen above is
            // cut off almost at once. With no click player both stop and the score checks are
            // skipped.
            activity.correctSoundPlayer.stop();
            activity.wrongSoundPlayer.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            // Checked before the ten-answer test, so with 4 or more wrong this chain never stops
            // the correct sound, e.g. with 6 correct and 4 wrong.
            activity.wrongSoundPlayer.stop();
        } else if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10
                && ScoreTracker.wrongCount <= 3) {
            // Example: 7 correct and 3 wrong make 10 answers, so the correct sound stops. At 4
            // wrong the earlier branch runs instead, so wrongCount <= 3 always holds here.
            activity.correctSoundPlayer.stop();
        }

        // The dialog is shown on every tap, before the cards are disabled.
        activity.showResultDialog();

        // Disable all answer cards to prevent further input.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }
}
