package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

/**
 * Answer handler for the second option. Each click changes the shared ScoreTracker counts and
 * stops the countdown.
 */
public final class ChallengeMultiplicationAnswerListener implements View.OnClickListener {
    public final ChallengeMultiplicationActivity activity;
    public final int expectedAnswer;
    public final CountDownTimer timer;

    public ChallengeMultiplicationAnswerListener(ChallengeMultiplicationActivity activity, int expectedAnswer, CountDownTimer timer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        ChallengeMultiplicationActivity host = activity;
        int value = expectedAnswer;
        CountDownTimer countDown = timer;

        String answer = String.valueOf(value);
        // This option counts as correct when the shown guess differs from the expected answer
        if (!host.guessText.getText().equals(answer)) {
            host.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            host.thumbUpIcon.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getText(R.string.CorrectAnswer));
            host.correctSound.start();
            host.sessionTracker.incrementCorrect();
            host.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            host.secondOptionCard.setCardBackgroundColor(Color.RED);
            host.thumbDownIcon.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            host.wrongSound.start();
            host.sessionTracker.incrementWrong();
            host.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // Cancelling the timer here keeps it from ticking or finishing after the answer is given.
        countDown.cancel();
        host.countDownText.setVisibility(View.GONE);
        host.timerIcon.setVisibility(View.GONE);

        // Sound rules: a null click player stops both sounds. More than 3 wrong stops the wrong
        // sound. Exactly 10 answered with at most 3 wrong, e.g. 7 + 3, stops the correct sound.
        // Otherwise both sounds play on.
        if (MainActivity.clickSoundPlayer == null) {
            host.correctSound.stop();
            host.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            host.wrongSound.stop();
        } else if (ScoreTracker.correctCount + ScoreTracker.wrongCount != 10 || ScoreTracker.wrongCount > 3) {
        } else {
            host.correctSound.stop();
        }
        host.nextQuestionCard.setVisibility(View.VISIBLE);
        host.warningText.setVisibility(View.GONE);
        host.showResult();
        // Disabling both icons blocks a second answer to this question.
        host.correctIcon.setEnabled(false);
        host.wrongIcon.setEnabled(false);
    }
}
