/*
 * Scores a tap on the second answer card of the multiplication exam by comparing card texts with
 * the activity's secondNumber. A correct pick is recorded through scoreTracker. Otherwise the card
 * showing the answer is looked for in the order 1, 3, 4. If one is found, it is highlighted, card
 * 2 turns red and a wrong answer is recorded. The labels and sound checks read ScoreTracker's
 * static counts, after which finishRound() runs and the cards are locked.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the second option card. It checks the card against the activity's correct
 * answer and updates the score, sounds and cards.
 */
public final class ExamMultiplicationChoice2Listener implements View.OnClickListener {
    /**
     * Set once from the constructor. It holds the views, sounds and secondNumber read on each tap.
     */
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationChoice2Listener(ExamMultiplicationActivity examMultiplicationActivity) {
        this.activity = examMultiplicationActivity;
    }

    @Override
    public final void onClick(View view) {
        String answer = String.valueOf(activity.secondNumber);
        // Only card 2 showing the answer counts as correct, e.g. secondNumber 6 with card 2
        // reading "6".
        if (activity.choiceText2.getText().equals(answer)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // Find the card holding the right answer
            CardView rightCard = null;
            // If no card holds the answer, nothing is highlighted and no wrong answer is counted,
            // but the question still advances below.
            if (activity.choiceText1.getText().equals(answer)) {
                rightCard = activity.choiceCard1;
            } else if (activity.choiceText3.getText().equals(answer)) {
                rightCard = activity.choiceCard3;
            } else if (activity.choiceText4.getText().equals(answer)) {
                rightCard = activity.choiceCard4;
            }
            // rightCard stays null only when cards 1, 3 and 4 all miss, so this guard skips both
            // the colours and the wrong count.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.choiceCard2.setCardBackgroundColor(Color.RED);
                activity.thumbDownImage.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
                activity.scoreTracker.incrementWrong();
                // wrongCount is static and is read after incrementWrong(), so the label shows the
                // new total.
                activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
            }
        }
        // The correct answer is revealed whichever way the tap went, including when no card
        // matched.
        activity.numTwoText.setText(String.valueOf(activity.secondNumber));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);
        // Sound is off when the click sound is missing
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // Stops the correct sound once ten answers are in with at most three wrong, e.g. 7
            // correct + 3 wrong = 10.
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
                activity.correctSound.stop();
            }
        } else {
            // With more than three wrong answers, the wrong sound is stopped.
            activity.wrongSound.stop();
        }
        // finishRound() follows the score and sound steps, so any total it reads includes this
        // tap.
        activity.finishRound();
        // The cards stay disabled so a second tap cannot score this question twice.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
