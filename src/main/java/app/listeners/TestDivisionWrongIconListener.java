/*
 * Pairs with the first-option division listener. The two apply opposite tests to the same
 * guessView text and write to the same static ScoreTracker counts, so with the same value exactly
 * one of them scores correct for any guess. A tap changes only secondOptionCard, the thumb views,
 * the answer text and the count labels, then hands over to checkAnswer.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestDivisionActivity;

/**
 * Click listener for the answer choice button in the division test.
 * Compares the answer value to the text of the guess view to determine
 * correctness, updates the UI and score, plays the appropriate sound
 * (or stops it), calls the answer check, and disables both answer views.
 */
public final class TestDivisionWrongIconListener implements View.OnClickListener {

    public final TestDivisionActivity activity;
    /**
     * Compared as decimal text. For example, with guessView showing "4", an answerValue of 4
     * scores wrong and 6 scores correct.
     */
    public final int answerValue;

    public TestDivisionWrongIconListener(TestDivisionActivity activity, int answerValue) {
        this.activity = activity;
        this.answerValue = answerValue;
    }

    @Override
    public void onClick(View v) {
        // The value is turned into a String so it can be compared with the view's text.
        String guess = String.valueOf(answerValue);
        // The answer counts as correct when the guess view does not show
        // the value; the option card is painted green or red accordingly.
        if (!activity.guessView.getText().equals(guess)) {
            // Only secondOptionCard is painted, green in one branch and red in the other. No other
            // card changes.
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            // Started before the stop checks below, which may end it in the same tap.
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The counts shown are the static ScoreTracker fields, not values read through
            // scoreTracker.
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            // The label shows the shared total, so misses on the first option count here too.
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // Stop the sound effects: both when there is no click sound, the
        // wrong-answer sound after more than three mistakes, and the
        // correct-answer sound once ten answers are in with at most three
        // mistakes.
        if (MainActivity.clickSoundPlayer == null) {
            // These stops follow start() in the same click, so the chosen sound is cut off.
            // Example: 7 correct and 3 wrong make 10 answers and stop the correct sound. A fourth
            // wrong answer stops the wrong sound instead.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            // This check comes before the ten-answer rule, so with 4 or more wrong the correct
            // sound is never stopped.
            activity.wrongSound.stop();
        } else if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10
                && ScoreTracker.wrongCount <= 3) {
            // Reached only with wrongCount at most 3. For example, 6 correct and 4 wrong take the
            // branch above instead.
            activity.correctSound.stop();
        }

        // Check the answer and disable both answer views.
        activity.checkAnswer();
        // Both views are disabled after checkAnswer(), so a second tap cannot change the score
        // again.
        activity.correctIconView.setEnabled(false);
        activity.wrongIconView.setEnabled(false);
    }
}
