package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles one of two option cards in a timed division challenge. It is correct when answer, as a
 * decimal string, equals answerText.
 */
public final
class ChallengeDivisionAnswerClick implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;
    public final int                       answer;
    public final CountDownTimer            countDownTimer;

    public ChallengeDivisionAnswerClick(ChallengeDivisionActivity activity, int i, CountDownTimer countDownTimer) {
        this.activity = activity;
        this.answer = i;
        this.countDownTimer = countDownTimer;
    }

    @Override
    public final
    void onClick(View view) {
        ChallengeDivisionActivity activity       = this.activity;
        int                       i              = answer;
        CountDownTimer            countDownTimer = this.countDownTimer;
        String answerString = String.valueOf(i);
        if (activity.answerText.getText().equals(answerString)) {
            // The question card is coloured to show the outcome.
            activity.questionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.correctIcon.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctScoreText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.questionCard.setCardBackgroundColor(Color.RED);
            activity.wrongIcon.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongScoreText.setText(String.valueOf(ScoreTracker.wrongCount));
        }
        // The countdown is cancelled so it cannot tick or finish after answering. The timer views
        // are hidden.
        countDownTimer.cancel();
        activity.timerText.setVisibility(View.GONE);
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
        // Next appears and skip hides once the question is answered.
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.skipButton.setVisibility(View.GONE);
        activity.onAnswered();
        // Disabling both cards stops any repeat scoring of this question.
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
    }
}
