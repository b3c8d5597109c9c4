/*
 * Scores one subtraction-test answer from the first option by matching the captured answer against
 * guessView's text. Feedback, sound and the static ScoreTracker counts are updated first. The
 * sound rules may then cut playback. The activity's result dialog is requested last, and both
 * answer icons are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestSubtractionActivity;

/**
 * Checks guessView against answer. firstOptionCard is coloured green or red either way, and one
 * score counter always goes up by one.
 */
public final class TestSubtractionCorrectIconListener implements View.OnClickListener {

    public final TestSubtractionActivity activity;

    /**
     * Fixed at construction. For example, 12 matches only a guessView showing exactly "12", not
     * "012".
     */
    public final int answer;

    @Override
    public final void onClick(View view) {
        String selectedAnswer = String.valueOf(this.answer);
        if (this.activity.guessView.getText().equals(selectedAnswer)) {
            this.activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            this.activity.thumbUpView.setVisibility(View.VISIBLE);
            this.activity.answerView.setText(this.activity.getText(R.string.CorrectAnswer));
            // Started before the sound rules, which may stop it in the same tap.
            this.activity.correctSound.start();
            this.activity.scoreTracker.incrementCorrect();
            this.activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {

            this.activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            this.activity.thumbDownView.setVisibility(View.VISIBLE);
            this.activity.answerView.setText(this.activity.getString(R.string.WrongAnswer));
            this.activity.wrongSound.start();
            // Bumped through the instance, yet the label reads the static field, so the tally is
            // shared with the second option.
            this.activity.scoreTracker.incrementWrong();
            this.activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // With no clickSoundPlayer, both sounds stop. Above 3 wrong, wrongSound stops. Otherwise
        // correctSound stops once 10 answers are in, e.g. 7 correct + 3 wrong.
        if (MainActivity.clickSoundPlayer == null) {
            this.activity.correctSound.stop();
            this.activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // Within this branch wrongCount is at most 3, so only the total decides: 9 answers
            // leave the sound playing.
            if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10 && ScoreTracker.wrongCount <= 3) {
                this.activity.correctSound.stop();
            }
        } else {
            this.activity.wrongSound.stop();
        }
        // The dialog reads counters already updated above. The icons are then disabled against a
        // second answer.
        this.activity.showResultDialog();
        this.activity.correctIcon.setEnabled(false);
        this.activity.wrongIcon.setEnabled(false);
    }

    public TestSubtractionCorrectIconListener(TestSubtractionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

}
