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
public final class ChallengeAdditionSecondAnswerClick implements View.OnClickListener {

    public final ChallengeAdditionActivity activity;
    public final int answer;
    public final CountDownTimer timer;

    public ChallengeAdditionSecondAnswerClick(ChallengeAdditionActivity context, int answer, CountDownTimer timer){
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
        if (activity.optionOneText.getText().equals(answerText)) {
            activity.optionOneCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.correctImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            // The counts are static, so they are shared across ScoreTracker objects and survive
            // this activity.
            activity.scoreTracker.incrementCorrect();
            scoreText = activity.correctScoreText;
            score = ScoreTracker.correctCount;
        } else {
            activity.optionOneCard.setCardBackgroundColor(Color.RED);
            activity.wrongImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            scoreText = activity.wrongScoreText;
            score = ScoreTracker.wrongCount;
        }
        scoreText.setText(String.valueOf(score));
        timer.cancel();
        activity.timerText.setVisibility(View.GONE);
        activity.timerBar.setVisibility(View.GONE);
        // Sounds stop when sound is off, after more than three wrong answers or after ten answers
        if (MainActivity.clickSoundPlayer == null) {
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
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.promptView.setVisibility(View.GONE);
        activity.afterAnswer();
        // Both buttons are locked, so each question counts once.
        activity.optionOneButton.setEnabled(false);
        activity.optionTwoButton.setEnabled(false);
    }
}
