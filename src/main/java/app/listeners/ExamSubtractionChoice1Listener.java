/*
 * Scores a tap on option one of a subtraction question against the answer fixed at construction,
 * comparing its decimal string with each option card's text. A match on option one records a
 * correct answer. A match elsewhere highlights that card, marks option one red and records a wrong
 * answer. With no match, the score is left alone. Every path then reveals the answer, may cut the
 * result sounds based on the shared ScoreTracker counts, shows the result dialog and disables all
 * four cards.
 */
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
class ExamSubtractionChoice1Listener implements View.OnClickListener {
    public final ExamSubtractionActivity activity;                    // the content page
    /**
     * This is the correct result. It is compared as its decimal string against each option's text.
     */
    public final int                     answer;

    /**
     * The answer is bound here once, so every tap on this listener checks the same value.
     */
    public ExamSubtractionChoice1Listener(ExamSubtractionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final
    void onClick(View view) {
        // Read once into a local that serves both the comparison and the reveal below.
        int                     answer   = this.answer;
        String answerString = String.valueOf(answer);
        // Option one shows the answer, so this tap counts as correct.
        if (activity.choice1Text.getText().equals(answerString)) {
            activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSoundPlayer.start();
            activity.quizScore.incrementCorrect();
            // correctCount is read after incrementCorrect, so the view shows the new total.
            activity.tvCorrectAnswer.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // find the card holding the correct answer
            CardView correctCard = null;
            // Options two to four are checked in order, and the first whose text matches is the
            // one highlighted green.
            if (activity.choice2Text.getText().equals(answerString)) {
                correctCard = activity.choice2Card;
            } else if (activity.choice3Text.getText().equals(answerString)) {
                correctCard = activity.choice3Card;
            } else if (activity.choice4Text.getText().equals(answerString)) {
                correctCard = activity.choice4Card;
            }
            // If no option shows the answer, nothing is coloured or scored. The answer is still
            // revealed and the cards locked below.
            if (correctCard != null) {
                correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                // Option one was the tapped card, so it turns red next to the green correct card.
                activity.choice1Card.setCardBackgroundColor(Color.RED);
                activity.thumbDownImage.setVisibility(View.VISIBLE);
                activity.answerText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSoundPlayer.start();
                activity.quizScore.incrementWrong();
                activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
            }
        }
        // The answer is shown whatever the outcome.
        activity.numberTwoText.setText(String.valueOf(answer));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);
        // stop the feedback sounds depending on the sound setting and the score
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSoundPlayer.stop();
            activity.wrongSoundPlayer.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            int correctCount = ScoreTracker.correctCount;
            if (correctCount + ScoreTracker.wrongCount == 10) {
                // This repeats the outer wrongCount <= 3 test, so it always holds here.
                if (ScoreTracker.wrongCount <= 3) {
                    activity.correctSoundPlayer.stop();
                }
            }
        } else {
            activity.wrongSoundPlayer.stop();
        }
        // The dialog is shown on every tap, matched or not, after the counters are written and
        // before the cards are locked.
        activity.showResultDialog();
        // Disabled cards no longer fire their click listeners, so the same question cannot be
        // scored twice.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }
}
