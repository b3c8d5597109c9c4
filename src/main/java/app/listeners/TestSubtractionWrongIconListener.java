/*
 * Handles a tap on the second subtraction option, where the inverse test applies: guessView
 * showing anything but the expected value counts as correct. Feedback and the shared static counts
 * are updated, and sounds are trimmed by the click-sound state and the totals. Then the result
 * dialog is requested and both icons are disabled. With the first option's listener holding the
 * same value, exactly one of the two options scores correct for a given guess.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Scores the second option, which is right when the guess shown on screen differs from the
 * expected answer.
 */
public final class TestSubtractionWrongIconListener implements View.OnClickListener {

    /**
     * For example, 5 against a guessView showing "5" scores wrong, and against "6" it scores
     * correct.
     */
    public final int expectedAnswer;

    public final TestSubtractionActivity activity;

    public TestSubtractionWrongIconListener(TestSubtractionActivity act, int expected) {
        this.activity = act;
        this.expectedAnswer = expected;
    }

    @Override
    public final void onClick(View v) {
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        // This option is right when the shown result does not match the expected answer
        if (!activity.guessView.getText().equals(s_expectedAnswer)) {
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            // Started here and possibly stopped by the checks below in the same tap.
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The counts are static fields on ScoreTracker, so they are read from the class.
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));

        } else {

            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));

        }


        // With a click player, the correct cue stops at ten answers with at most three wrong (for
        // example 8 + 2), and the wrong cue stops once wrong exceeds three. Without one, both cues
        // stop.
        if (MainActivity.clickSoundPlayer != null) {
            // The outer check splits by mistakes, so 4 or more wrong stops the wrong sound
            // whatever the total.
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) && (ScoreTracker.wrongCount <= 3)) {
                    activity.correctSound.stop();
                }
            } else {
                activity.wrongSound.stop();
            }
        } else {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }

        // Called after the counts change, so the dialog is requested with this answer already
        // tallied.
        activity.showResultDialog();
        // Both icons are disabled once the result dialog has been requested.
        activity.correctIcon.setEnabled(false);
        activity.wrongIcon.setEnabled(false);
    }
}
