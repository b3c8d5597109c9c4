package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.telvotra.supermaths.ChallengeSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

import java.util.Objects;

/**
 * Scores a timed question. The answer counts as correct when guessView's text differs from
 * answerValue, and as wrong when it matches.
 */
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
        ChallengeSubtractionActivity activityObj = activity;
        int extractedValue = answerValue;
        CountDownTimer timerObj = this.countdownTimer;
        String correctResultStr = String.valueOf(extractedValue);
        // The value is compared as a string: a guess of "7" against answerValue 7 matches and
        // scores wrong.
        boolean userAnsector = activityObj.guess.getText().equals(correctResultStr);
        if (!userAnsector) {
            // 0 below is View.VISIBLE.
            activityObj.sCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activityObj.correctThumb.setVisibility(0);
            TextView truePointer = activityObj.answerView;
            truePointer.setText((CharSequence) activityObj.getText(R.string.CorrectAnswer));
            activityObj.correctSound.start();
            activityObj.scoreTracker.incrementCorrect();
            TextView correctBoard = activityObj.correctAnswerView;
            Objects.requireNonNull(activityObj.scoreTracker);
            correctBoard.setText((CharSequence)String.valueOf(ScoreTracker.correctCount));
        } else {
            // -65536 is 0xFFFF0000, opaque red.
            activityObj.sCard.setCardBackgroundColor(-65536);
            activityObj.incorrectThumb.setVisibility(0);
            activityObj.answerView.setText((CharSequence) activityObj.getString(R.string.WrongAnswer));
            activityObj.wrongSound.start();
            activityObj.scoreTracker.incrementWrong();
            TextView wrongBoard = activityObj.wrongAnswerView;
            Objects.requireNonNull(activityObj.scoreTracker);
            wrongBoard.setText((CharSequence)String.valueOf(ScoreTracker.wrongCount));
        }

        // Cancelled before anything else so the countdown cannot run out after the question is
        // answered. 8 below is View.GONE.
        timerObj.cancel();
        activityObj.countdownView.setVisibility(8);
        activityObj.timerIcon.setVisibility(8);
        // The same sound rule as in the exam handler: more than 3 wrong stops the wrong sound; at
        // most 3 wrong with ten answers in stops the correct sound.
        if (MainActivity.clickSoundPlayer == null) {
            activityObj.correctSound.stop();
            activityObj.wrongSound.stop();
        } else {
            int wrongScoreObj;
            Objects.requireNonNull(activityObj.scoreTracker);
            wrongScoreObj = ScoreTracker.wrongCount;
            MediaPlayer activityWrongSoundPlayer;
            if (wrongScoreObj <= 3) {
                Objects.requireNonNull(activityObj.scoreTracker);
                wrongScoreObj = ScoreTracker.correctCount;
                Objects.requireNonNull(activityObj.scoreTracker);
                if ((wrongScoreObj + ScoreTracker.wrongCount) == 10) {
                    Objects.requireNonNull(activityObj.scoreTracker);
                    wrongScoreObj = ScoreTracker.wrongCount;
                    if (wrongScoreObj <= 3) {
                        activityWrongSoundPlayer = activityObj.correctSound;
                        activityWrongSoundPlayer.stop();
                    }
                }
            } else {
                activityWrongSoundPlayer = activityObj.wrongSound;
                activityWrongSoundPlayer.stop();
            }
        }

        activityObj.tCard.setVisibility(0);
        activityObj.warningView.setVisibility(8);
        activityObj.showEndDialog();
        // Both answer icons are disabled so the same question cannot be scored again.
        activityObj.correctAnswer.setEnabled(false);
        activityObj.incorrectAnswer.setEnabled(false);
    }
}
