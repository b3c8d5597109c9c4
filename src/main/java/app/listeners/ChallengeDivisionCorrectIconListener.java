/*
 * Scores a tap on the first option of a timed division question. The first card is scored right
 * when guessText matches the answer's decimal string, otherwise wrong. Each branch colours that
 * card, shows a thumb, sets answerText, starts a sound and writes the new static ScoreTracker
 * count straight to its TextView. The countdown is then cancelled, sounds may be stopped, next
 * replaces skip, and showResultDialog runs before both options are disabled.
 */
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
class ChallengeDivisionCorrectIconListener implements View.OnClickListener {
    public final ChallengeDivisionActivity activity;
    /**
     * Expected result, used only as its decimal text, so 4 is matched as "4".
     */
    public final int                       answer;
    public final CountDownTimer            countDownTimer;

    public ChallengeDivisionCorrectIconListener(ChallengeDivisionActivity activity, int answer, CountDownTimer countDownTimer) {
        this.activity = activity;
        this.answer = answer;
        this.countDownTimer = countDownTimer;
    }

    @Override
    public final
    void onClick(View view) {
        String answerString = String.valueOf(answer);
        if (activity.guessText.getText().equals(answerString)) {
            // The question card is coloured to show the outcome.
            activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // Reads the static count after the increment, so a fifth right answer shows 5.
            activity.correctCountText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            // The wrong side keeps the same order: increment first, then show the new total.
            activity.wrongCountText.setText(String.valueOf(ScoreTracker.wrongCount));
        }
        // The countdown is cancelled so it cannot tick or finish after answering. The timer views
        // are hidden.
        countDownTimer.cancel();
        activity.countDownText.setVisibility(View.GONE);
        activity.timerImage.setVisibility(View.GONE);
        // stop the feedback sounds depending on the sound setting and the score
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // For example, 9 right and 1 wrong makes 10, so the correct sound started above is
            // stopped; 6 right and 3 wrong makes 9, so it keeps playing.
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) {
                if (ScoreTracker.wrongCount <= 3) {
                    activity.correctSound.stop();
                }
            }
        } else {
            activity.wrongSound.stop();
        }
        // Next appears and skip hides once the question is answered.
        activity.nextQuestionCard.setVisibility(View.VISIBLE);
        activity.warningText.setVisibility(View.GONE);
        // Runs after the score and views are updated, but before the options are disabled.
        activity.showResultDialog();
        // Disabling both cards stops any repeat scoring of this question.
        activity.correctImage.setEnabled(false);
        activity.wrongImage.setEnabled(false);
    }
}
