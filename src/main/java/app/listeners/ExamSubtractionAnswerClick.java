/*
 * Scores the third choice as the player's pick in the subtraction exam. When choice3 holds the
 * answer, it turns green and a correct answer is counted. Otherwise the card holding the answer
 * turns green, choice3 turns red and a wrong answer is counted. Then the answer fills the
 * question's blank, the feedback sounds are settled, the result dialog opens and all four cards
 * are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;


import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;


public final class ExamSubtractionAnswerClick implements View.OnClickListener {
    public final ExamSubtractionActivity activity;
    public final int answerValue;

    public ExamSubtractionAnswerClick(ExamSubtractionActivity activity, int answerValue) {
        this.activity = activity;
        this.answerValue = answerValue;
    }

    @Override
    public final void onClick(View view) {
        // Each card's label is compared with this decimal text; for example, an answer of 7 is
        // compared against "7".
        String correctResultStr = String.valueOf(answerValue);
        if (!activity.choice3Text.getText().equals(correctResultStr)) {
            // a wrong choice: show the chosen card and mark the third card as wrong
            if (activity.choice1Text.getText().equals(correctResultStr)){
                activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                // Red marks the third card as the wrong pick.
                activity.choice3Card.setCardBackgroundColor(Color.RED);
                activity.thumbDownImage.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSoundPlayer.start();
                // The wrong answer is counted through the activity's tracker, and the label then
                // shows the static ScoreTracker.wrongCount.
                activity.quizScore.incrementWrong();
                activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
            } else if (activity.choice2Text.getText().equals(correctResultStr)) {
                activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choice3Card.setCardBackgroundColor(Color.RED);
                activity.thumbDownImage.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSoundPlayer.start();
                activity.quizScore.incrementWrong();
                activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
            } else if (activity.choice4Text.getText().equals(correctResultStr)) {
                activity.choice4Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choice3Card.setCardBackgroundColor(Color.RED);
                activity.thumbDownImage.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSoundPlayer.start();
                activity.quizScore.incrementWrong();
                activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
            }
        } else {
            activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSoundPlayer.start();
            activity.quizScore.incrementCorrect();
            activity.tvCorrectAnswer.setText(String.valueOf(ScoreTracker.correctCount));
        }

        // Puts the correct value into the question's blank, hiding the question mark and the
        // warning.
        activity.numberTwoText.setText(String.valueOf(answerValue));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);
        // With no click sound player, both sounds stop. Otherwise, 8 correct and 2 wrong make 10
        // answers with at most 3 wrong, so the correct sound stops. At 4 or more wrong the wrong
        // sound stops, and other totals leave both playing.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSoundPlayer.stop();
            activity.wrongSoundPlayer.stop();
        } else {
            if (ScoreTracker.wrongCount <= 3) {
                if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10) {
                    if (ScoreTracker.wrongCount <= 3) {
                        activity.correctSoundPlayer.stop();
                    }
                }
            } else {
                activity.wrongSoundPlayer.stop();
            }
        }

        activity.showResultDialog();
        // All four cards are disabled so no further pick can be scored for this question.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }
}
