/*
 * Scores a tap on the third answer card of the division exam. Inside a labelled block it either
 * records a correct answer, or finds the card that shows the divisor, marks that card and card 3,
 * and records a wrong answer. Both paths share one label update through countText and count. After
 * the block the divisor is revealed, the result sounds are trimmed using the static ScoreTracker
 * totals, showResult() is called and all cards are locked.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the third choice card of the division exam.
 */
public final class ExamDivisionChoice3Listener implements View.OnClickListener {
  public final ExamDivisionActivity activity;

  public ExamDivisionChoice3Listener(ExamDivisionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The correct answer is matched against each card's text to find the right card.
    String answerString = String.valueOf(activity.divisor);
    // Breaking out of this block skips scoring and the label update, but not the reveal, sound and
    // disable steps after it.
    answered: {
      // Both locals are assigned on every path that reaches the label update, so they need no
      // initial value. The break leaves them unused.
      TextView countText;
      int count;
      if (activity.choice3Text.getText().equals(answerString)) {
        activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.thumbUpImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
        activity.correctSound.start();
        // The static count is read after recording, so this call must stay before it.
        activity.scoreBoard.incrementCorrect();
        countText = activity.correctAnswerText;
        count = ScoreTracker.correctCount;
      } else {
        // Highlight the card that holds the right answer
        CardView correctCard;
        if (activity.choice1Text.getText().equals(answerString)) {
          correctCard = activity.choice1Card;
        } else if (activity.choice2Text.getText().equals(answerString)) {
          correctCard = activity.choice2Card;
        } else {
          if (!activity.choice4Text.getText().equals(answerString)) {
            // If no card shows the answer, nothing is scored or counted, but the answer is still
            // revealed and the cards disabled.
            break answered;
          }
          correctCard = activity.choice4Card;
        }
        correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        // The picked card turns red while the right one is highlighted.
        activity.choice3Card.setCardBackgroundColor(Color.RED);
        activity.thumbDownImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.WrongAnswer));
        activity.wrongSound.start();
        activity.scoreBoard.incrementWrong();
        countText = activity.wrongAnswerText;
        count = ScoreTracker.wrongCount;
      }
      // One update serves both outcomes, e.g. a third wrong answer writes "3" to wrongAnswerText.
      countText.setText(String.valueOf(count));
    }
    // The answer is revealed in every case, including when no card matched.
    activity.numTwoText.setText(String.valueOf(activity.divisor));
    activity.questionMarkImage.setVisibility(View.GONE);
    activity.warningText.setVisibility(View.GONE);
    // When MainActivity.clickSoundPlayer is null, both result sounds are stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else if (ScoreTracker.wrongCount <= 3) {
      // wrongCount <= 3 repeats the outer test, so only the total of 10 decides here, e.g. 8
      // correct and 2 wrong.
      if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
        activity.correctSound.stop();
      }
    } else {
      activity.wrongSound.stop();
    }
    // showResult() follows the score update, so it sees totals that include this tap.
    activity.showResult();
    // All four cards are disabled so another tap cannot record this question twice.
    activity.choice1Card.setEnabled(false);
    activity.choice2Card.setEnabled(false);
    activity.choice3Card.setEnabled(false);
    activity.choice4Card.setEnabled(false);
  }
}
