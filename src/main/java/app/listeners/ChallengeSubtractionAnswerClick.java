/*
 * Handles a tap on an answer in the timed subtraction challenge. It compares the activity's guess
 * text with the answer value, shows feedback, records the result in the score tracker, stops the
 * countdown, settles the feedback sounds and locks both answer buttons. The answer and the
 * countdown are given at construction and stay fixed for this listener.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;


public final class ChallengeSubtractionAnswerClick implements View.OnClickListener {
    public final ChallengeSubtractionActivity activity;
    public final int answerValue;
    public final CountDownTimer countdownTimer;

    public ChallengeSubtractionAnswerClick(ChallengeSubtractionActivity activity, int answerValue, CountDownTimer countdownTimer) {
        this.activity = activity;
        this.answerValue = answerValue;
        this.countdownTimer = countdownTimer;
    }

    @Override
    public final void onClick(View view) {
        // The answer is turned into a string so it can be compared with the shown text.
        String correctResultStr = String.valueOf(answerValue);
        boolean guessMatches = activity.guessText.getText().equals(correctResultStr);
        if (!guessMatches) {
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.correctThumb.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The label shows the static ScoreTracker count, read after the instance's increment.
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.incorrectThumb.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // Cancelled before anything else so the countdown cannot run out after the question is
        // answered.
        countdownTimer.cancel();
        activity.countdownView.setVisibility(View.GONE);
        activity.timerIcon.setVisibility(View.GONE);
        // With no click sound player, both feedback sounds are stopped. Otherwise, 7 correct and 3
        // wrong make 10 answers with at most 3 wrong, so the correct sound stops. At 4 or more
        // wrong the wrong sound stops, and any other total leaves both playing.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else {
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10) {
                    if (ScoreTracker.wrongCount <= 3) {
                        activity.correctSound.stop();
                    }
                }
            } else {
                activity.wrongSound.stop();
            }
        }

        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningView.setVisibility(View.GONE);
        activity.showEndDialog();
        // Both answer buttons are disabled so a second tap cannot score the same question again.
        activity.correctAnswer.setEnabled(false);
        activity.incorrectAnswer.setEnabled(false);
    }
}
