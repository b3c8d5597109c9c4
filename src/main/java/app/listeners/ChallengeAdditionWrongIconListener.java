/*
 * Scores a tap on the second option of a timed addition question. Only the first option's text is
 * read: when it differs from the answer's decimal string, the second option is scored right,
 * otherwise wrong. Each branch colours the second card, shows a thumb, sets the result text,
 * starts a sound and raises one static ScoreTracker count before showing it. The countdown is then
 * cancelled, the sounds may be stopped, next is shown, and afterAnswer runs before both options
 * are locked.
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
 * Click handler for the second option of a timed addition challenge. It scores the answer, stops
 * the timer and locks both options.
 */
public final class ChallengeAdditionWrongIconListener implements View.OnClickListener {

    public final ChallengeAdditionActivity activity;
    /**
     * Expected result, compared as decimal text, so 8 is matched against "8".
     */
    public final int answer;
    public final CountDownTimer timer;

    public ChallengeAdditionWrongIconListener(ChallengeAdditionActivity context, int answer, CountDownTimer timer){
        activity = context;
        this.answer = answer;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        // If guessText shows "8" and answer is 8, the tap is scored wrong; if it shows "9", it is
        // scored right.
        String answerText = String.valueOf(answer);
        TextView scoreText;
        int score;
        // The second option is right when the first one does not hold the answer
        if (!activity.guessText.getText().equals(answerText)) {
            // With two options, the second card's own text is never read.
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            // correctCount and wrongCount are static, so every ScoreTracker shares them and they
            // outlive this activity.
            activity.scoreTracker.incrementCorrect();
            scoreText = activity.correctAnswerText;
            // Read after the increment, so the shown number already counts this tap.
            score = ScoreTracker.correctCount;
        } else {
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            scoreText = activity.wrongAnswerText;
            score = ScoreTracker.wrongCount;
        }
        // Only the TextView for the branch taken is updated.
        scoreText.setText(String.valueOf(score));
        // The timer is cancelled once any answer is given, and its text and bar are hidden.
        timer.cancel();
        activity.countDownText.setVisibility(View.GONE);
        activity.timerImage.setVisibility(View.GONE);
        // Sounds stop when sound is off, after more than three wrong answers or after ten answers
        if (MainActivity.clickSoundPlayer == null) {
            // The sound started above is stopped right away, so no feedback is heard.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // For example, 7 right and 3 wrong reach 10 answers with wrongCount 3, so the correct
            // sound is stopped. 9 right and 1 wrong does the same.
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) {
                if (ScoreTracker.wrongCount <= 3) {
                    activity.correctSound.stop();
                }
            }
        } else {
            // Reached only when wrongCount is 4 or more, at any total.
            activity.wrongSound.stop();
        }
        // Shown before afterAnswer runs and before the options are disabled.
        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningText.setVisibility(View.GONE);
        // afterAnswer sees the updated static counts, since both increments happen earlier in this
        // method.
        activity.afterAnswer();
        // Both buttons are disabled, so each question is scored once.
        activity.correctImage.setEnabled(false);
        activity.wrongImage.setEnabled(false);
    }
}
