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
public final class DivisionAnswerListener implements View.OnClickListener {
    public final int expectedAnswer;
    public final TestDivisionActivity activity;

    public DivisionAnswerListener(TestDivisionActivity activity, int expectedAnswer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
    }

    @Override
    public final void onClick(View v) {
        TestDivisionActivity act = activity;
        // The comparison is on decimal text, so an expected 12 must appear exactly as "12".
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        if (act.guessView.getText().equals(s_expectedAnswer)) {
            act.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            act.thumbUpView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getText(R.string.CorrectAnswer));
            act.correctSound.start();
            // The counts are static fields on ScoreTracker, so they are read from the class.
            act.scoreTracker.incrementCorrect();
            act.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));

        } else {
            act.firstOptionCard.setCardBackgroundColor(Color.RED);
            act.thumbDownView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getString(R.string.WrongAnswer));
            act.wrongSound.start();
            act.scoreTracker.incrementWrong();
            act.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));

        }


        // Without a click player, both cues stop at once. Otherwise, the correct cue stops at ten
        // answers with at most three wrong (for example 7 + 3), and the wrong cue stops once wrong
        // exceeds three.
        if (MainActivity.clickSoundPlayer == null) {
            act.correctSound.stop();
            act.wrongSound.stop();
        } else {
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) && (ScoreTracker.wrongCount <= 3)) {
                    act.correctSound.stop();
                }
            } else {
                act.wrongSound.stop();
            }
        }

        act.checkAnswer();
        // Both icons are disabled after scoring.
        act.correctIconView.setEnabled(false);
        act.wrongIconView.setEnabled(false);

    }
}
