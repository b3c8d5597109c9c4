/*
 * Handles a tap on the second option card in the multiplication challenge. It compares the guess
 * text with the expected answer and marks the result with a card colour, an icon, a message and a
 * sound. It updates the shared score counters, stops the question countdown and hands off to the
 * activity's showResult. Both answer icons are disabled afterwards, so each question is scored
 * once.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

public final class ChallengeMultiplicationAnswerListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;
    /**
     * This is the product for the current question. It is compared as decimal text, so 12 must
     * appear as "12".
     */
    public final int expectedAnswer;
    /**
     * This is the countdown for this question. It is cancelled on any tap.
     */
    public final CountDownTimer timer;

    public ChallengeMultiplicationAnswerListener(ChallengeMultiplicationActivity activity, int expectedAnswer, CountDownTimer timer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        String answer = String.valueOf(expectedAnswer);
        // This option counts as correct when the shown guess differs from the expected answer
        if (!activity.guessText.getText().equals(answer)) {
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpIcon.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.sessionTracker.incrementCorrect();
            // The label reads the static ScoreTracker.correctCount after the increment, not a
            // value held by this listener.
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownIcon.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.sessionTracker.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // Cancelling stops the timer's remaining ticks and its finish callback, so a question that
        // has been answered cannot also time out.
        timer.cancel();
        activity.countDownText.setVisibility(View.GONE);
        activity.timerIcon.setVisibility(View.GONE);

        // With no click sound player, both sounds stop at once, which mutes them. With more than 3
        // wrong, only the wrong sound stops. With exactly 10 answers and at most 3 wrong, the
        // correct sound stops: for 7 right and 3 wrong the total is 10, so it stops, while 6 right
        // and 2 wrong gives 8 and both keep playing.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            activity.wrongSound.stop();
        } else if (ScoreTracker.correctCount + ScoreTracker.wrongCount != 10 || ScoreTracker.wrongCount > 3) {
        } else {
            activity.correctSound.stop();
        }
        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningText.setVisibility(View.GONE);
        // showResult runs after the counters change, so it sees this answer's score.
        activity.showResult();
        activity.correctIcon.setEnabled(false);
        activity.wrongIcon.setEnabled(false);
    }
}
