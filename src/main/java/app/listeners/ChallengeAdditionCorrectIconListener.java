/*
 * Scores a tap on the first option of a timed addition question by comparing that option's text
 * with the answer's decimal string. Either branch colours the first card, shows a thumb image,
 * sets the result text, starts a sound and raises one ScoreTracker count, then writes that count
 * to its TextView. The countdown is then cancelled, the sounds may be stopped by the score rules,
 * and afterAnswer runs before both options are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ChallengeAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Click handler for the first option of a timed addition challenge. It scores the answer, stops
 * the timer and locks both options.
 */
public final class ChallengeAdditionCorrectIconListener implements View.OnClickListener {

    public final ChallengeAdditionActivity activity;
    /**
     * Expected result of the question; only its decimal text is used, so 15 becomes "15".
     */
    public final int answer;
    /**
     * Countdown passed in by the caller; it is cancelled on every tap, right or wrong.
     */
    public final CountDownTimer timer;

    public ChallengeAdditionCorrectIconListener(ChallengeAdditionActivity context, int answer, CountDownTimer timer){
        activity = context;
        this.answer = answer;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        String answerText = String.valueOf(answer);
        TextView scoreText;
        int score;
        // Only the first card's text is compared, as the exact decimal text of the answer.
        if (activity.guessText.getText().equals(answerText)) {
            activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            // The counts are static, so they are shared across ScoreTracker objects and survive
            // this activity.
            activity.scoreTracker.incrementCorrect();
            scoreText = activity.correctAnswerText;
            // Read after incrementCorrect, so the shown number includes this answer: a third right
            // answer shows 3.
            score = ScoreTracker.correctCount;
        } else {
            activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            scoreText = activity.wrongAnswerText;
            score = ScoreTracker.wrongCount;
        }
        // One TextView is written per tap, chosen by the branch above; the other count stays as it
        // was.
        scoreText.setText(String.valueOf(score));
        timer.cancel();
        activity.countDownText.setVisibility(View.GONE);
        activity.timerImage.setVisibility(View.GONE);
        // Sounds stop when sound is off, after more than three wrong answers or after ten answers
        if (MainActivity.clickSoundPlayer == null) {
            // Whichever sound was started above is stopped at once here.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // For example, 6 right and 4 wrong never gets here, because wrongCount 4 takes the
            // last branch. 8 right and 2 wrong reaches 10, so the correct sound is stopped.
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) {
                if (ScoreTracker.wrongCount <= 3) {
                    activity.correctSound.stop();
                }
            }
        } else {
            // Reached whenever wrongCount is 4 or more.
            activity.wrongSound.stop();
        }
        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningText.setVisibility(View.GONE);
        // afterAnswer runs while both option views are still enabled; they are disabled only after
        // it returns.
        activity.afterAnswer();
        // Both buttons are locked, so each question counts once.
        activity.correctImage.setEnabled(false);
        activity.wrongImage.setEnabled(false);
    }
}
