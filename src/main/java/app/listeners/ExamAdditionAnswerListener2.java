package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the first option card. It checks the card against the activity's correct answer
 * and updates the score, sounds and cards.
 */
public final class ExamAdditionAnswerListener2 implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAnswerListener2(ExamAdditionActivity examAdditionActivity) {
        this.activity = examAdditionActivity;
    }

    @Override
    public final void onClick(View view) {
        String answer = String.valueOf(activity.correctAnswer);
        if (activity.optionOneText.getText().equals(answer)) {
            activity.optionOneCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.correctView.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctCountText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // Find the card holding the right answer
            CardView rightCard = null;
            // If no card holds the answer, nothing is highlighted and no wrong answer is counted,
            // but the question still advances below.
            if (activity.optionTwoText.getText().equals(answer)) {
                rightCard = activity.optionTwoCard;
            } else if (activity.optionThreeText.getText().equals(answer)) {
                rightCard = activity.optionThreeCard;
            } else if (activity.optionFourText.getText().equals(answer)) {
                rightCard = activity.optionFourCard;
            }
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.optionOneCard.setCardBackgroundColor(Color.RED);
                activity.wrongView.setVisibility(View.VISIBLE);
                activity.resultText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
                activity.scoreTracker.incrementWrong();
                activity.wrongCountText.setText(String.valueOf(ScoreTracker.wrongCount));
            }
        }
        // The correct answer is revealed whichever way the tap went, including when no card
        // matched.
        activity.answerText.setText(String.valueOf(activity.correctAnswer));
        activity.answerPlaceholder.setVisibility(View.GONE);
        activity.answerPlaceholderFrame.setVisibility(View.GONE);
        // Sound is off when the click sound is missing
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // Stops the correct sound once ten answers are in with at most three wrong, e.g. 8
            // correct + 2 wrong = 10.
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
                activity.correctSound.stop();
            }
        } else {
            // With more than three wrong answers, the wrong sound is stopped.
            activity.wrongSound.stop();
        }
        activity.scheduleNextQuestion();
        // The cards stay disabled so a second tap cannot score this question twice.
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
        activity.optionThreeCard.setEnabled(false);
        activity.optionFourCard.setEnabled(false);
    }
}
