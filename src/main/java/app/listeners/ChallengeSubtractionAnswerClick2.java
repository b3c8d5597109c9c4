/*
 * Judges a tap on an answer button in the subtraction challenge and ends the question. It compares
 * the activity's guessText with the stored answer and updates the card colour, thumb icon,
 * message, sound and the static ScoreTracker counts. It then stops the countdown, trims the
 * feedback sounds and locks both answer buttons. All the state it touches lives on the shared
 * ChallengeSubtractionActivity.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ChallengeSubtractionAnswerClick2 implements View.OnClickListener {
    public final ChallengeSubtractionActivity activity;
    public final int                          answer;
    public final CountDownTimer               countDownTimer;

    public ChallengeSubtractionAnswerClick2(ChallengeSubtractionActivity activity, int i, CountDownTimer countDownTimer) {
        this.activity = activity;
        // The constructor's i becomes the answer that guessText is compared against.
        this.answer = i;
        this.countDownTimer = countDownTimer;
    }

    @Override
    public final
    void onClick(View view) {
        String answerString = String.valueOf(answer);
        if (activity.guessText.getText().equals(answerString)) {
            activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.correctThumb.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The view shows the static ScoreTracker.correctCount, read after incrementCorrect()
            // has run on the activity's tracker.
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            activity.incorrectThumb.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }
        countDownTimer.cancel();
        activity.countdownView.setVisibility(View.GONE);
        activity.timerIcon.setVisibility(View.GONE);
        // stop the feedback sounds depending on the sound setting and the score
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            int correctCount = ScoreTracker.correctCount;
            if (correctCount + ScoreTracker.wrongCount == 10) {
                if (ScoreTracker.wrongCount <= 3) {
                    activity.correctSound.stop();
                }
            }
        } else {
            activity.wrongSound.stop();
        }
        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningView.setVisibility(View.GONE);
        activity.showEndDialog();
        // Disabling both buttons keeps a second tap from scoring this question again.
        activity.correctAnswer.setEnabled(false);
        activity.incorrectAnswer.setEnabled(false);
    }
}
