/*
 * Scores one division-test answer when the first option is tapped, counting it correct when
 * guessView shows exactly the expected value. Each result paints firstOptionCard, shows a thumb
 * and message, starts a sound and bumps the static ScoreTracker counts. The sound rules then trim
 * playback, and checkAnswer is called on the activity. Both icons are disabled last, so further
 * taps on them are ignored.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestDivisionActivity;

/**
 * Scores one division answer by comparing the guess shown on screen with expectedAnswer.
 */
public final class TestDivisionCorrectIconListener implements View.OnClickListener {
    /**
     * Fixed per listener, so a value of 0 matches only a guessView showing "0".
     */
    public final int expectedAnswer;
    public final TestDivisionActivity activity;

    public TestDivisionCorrectIconListener(TestDivisionActivity activity, int expectedAnswer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
    }

    @Override
    public final void onClick(View v) {
        // The comparison is on decimal text, so an expected 12 must appear exactly as "12".
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        if (activity.guessView.getText().equals(s_expectedAnswer)) {
            // The same card is painted on both branches, and only the colour differs.
            activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            // The counts are static fields on ScoreTracker, so they are read from the class.
            activity.scoreTracker.incrementCorrect();
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));

        } else {
            activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));

        }


        // Without a click player, both cues stop at once. Otherwise, the correct cue stops at ten
        // answers with at most three wrong (for example 7 + 3), and the wrong cue stops once wrong
        // exceeds three.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else {
            // Inside this branch wrongCount is at most 3, so only a total of exactly 10 stops the
            // correct sound, while 11 does not.
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) && (ScoreTracker.wrongCount <= 3)) {
                    activity.correctSound.stop();
                }
            } else {
                activity.wrongSound.stop();
            }
        }

        // checkAnswer runs after the counts change, so it is called with this answer already
        // tallied.
        activity.checkAnswer();
        // Both icons are disabled after scoring.
        activity.correctIconView.setEnabled(false);
        activity.wrongIconView.setEnabled(false);

    }
}
