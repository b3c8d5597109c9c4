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
public final class SubtractionAnswerListener implements View.OnClickListener {

    public final int expectedAnswer;

    public final TestSubtractionActivity activity;

    public SubtractionAnswerListener(TestSubtractionActivity act, int expected) {
        this.activity = act;
        this.expectedAnswer = expected;
    }

    @Override
    public final void onClick(View v) {
        TestSubtractionActivity act = activity;
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        // This option is right when the shown result does not match the expected answer
        if (!act.guessView.getText().equals(s_expectedAnswer)) {
            act.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            act.thumbUpView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getText(R.string.CorrectAnswer));
            act.correctSound.start();
            act.scoreTracker.incrementCorrect();
            // The counts are static fields on ScoreTracker, so they are read from the class.
            act.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));

        } else {

            act.secondOptionCard.setCardBackgroundColor(Color.RED);
            act.thumbDownView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getString(R.string.WrongAnswer));
            act.wrongSound.start();
            act.scoreTracker.incrementWrong();
            act.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));

        }


        // With a click player, the correct cue stops at ten answers with at most three wrong (for
        // example 8 + 2), and the wrong cue stops once wrong exceeds three. Without one, both cues
        // stop.
        if (MainActivity.clickSoundPlayer != null) {
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) && (ScoreTracker.wrongCount <= 3)) {
                    act.correctSound.stop();
                }
            } else {
                act.wrongSound.stop();
            }
        } else {
            act.correctSound.stop();
            act.wrongSound.stop();
        }

        act.showResultDialog();
        // Both icons are disabled once the result dialog has been requested.
        act.correctIcon.setEnabled(false);
        act.wrongIcon.setEnabled(false);
    }
}
