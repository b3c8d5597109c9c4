package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the first option card of a subtraction exam question. It marks the result,
 * updates the score, reveals the answer and then locks all four cards.
 */
public final
class ExamSubtractionAnswerClick2 implements View.OnClickListener {
    public final ExamSubtractionActivity activity;                    // the content page
    /**
     * This is the correct result. It is compared as its decimal string against each option's text.
     */
    public final int                     answer;

    public ExamSubtractionAnswerClick2(ExamSubtractionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final
    void onClick(View view) {
        ExamSubtractionActivity activity = this.activity;
        int                     answer   = this.answer;
        String answerString = String.valueOf(answer);
        // Option one shows the answer, so this tap counts as correct.
        if (activity.optionOneText.getText().equals(answerString)) {
            activity.optionOneCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.correctIcon.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctScoreText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // find the card holding the correct answer
            CardView correctCard = null;
            // Options two to four are checked in order, and the first whose text matches is the
            // one highlighted green.
            if (activity.optionTwoText.getText().equals(answerString)) {
                correctCard = activity.optionTwoCard;
            } else if (activity.optionThreeText.getText().equals(answerString)) {
                correctCard = activity.optionThreeCard;
            } else if (activity.optionFourText.getText().equals(answerString)) {
                correctCard = activity.optionFourCard;
            }
            // If no option shows the answer, nothing is coloured or scored. The answer is still
            // revealed and the cards locked below.
            if (correctCard != null) {
                correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                // Option one was the tapped card, so it turns red next to the green correct card.
                activity.optionOneCard.setCardBackgroundColor(Color.RED);
                activity.wrongIcon.setVisibility(View.VISIBLE);
                activity.resultText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
                activity.scoreTracker.incrementWrong();
                activity.wrongScoreText.setText(String.valueOf(ScoreTracker.wrongCount));
            }
        }
        // The answer is shown whatever the outcome.
        activity.answerText.setText(String.valueOf(answer));
        activity.questionMarkText.setVisibility(View.GONE);
        activity.skipButton.setVisibility(View.GONE);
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
        activity.onAnswered();
        // Disabled cards no longer fire their click listeners, so the same question cannot be
        // scored twice.
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
        activity.optionThreeCard.setEnabled(false);
        activity.optionFourCard.setEnabled(false);
    }
}
