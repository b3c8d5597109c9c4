/*
 * Scores a tap on the fourth answer card of a multiplication question against
 * activity.secondNumber, which is both the expected answer and the number revealed afterwards.
 * Inside the labelled block, a correct or wrong answer is recorded through scoreTracker and the
 * new static ScoreTracker total is written to the matching counter view. The block is left early
 * when no card shows the answer. After it, the answer is revealed, result sounds may be cut,
 * finishRound runs and all four cards are disabled, in that order.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the fourth choice card of the multiplication exam.
 */
public final class ExamMultiplicationChoice4Listener implements View.OnClickListener {
  /**
   * Source of every view, sound and counter touched here. The listener keeps no state of its own,
   * so each tap reads current values from the activity.
   */
  public final ExamMultiplicationActivity activity;

  public ExamMultiplicationChoice4Listener(ExamMultiplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The correct answer is matched against each card's text to find the right card.
    String answerString = String.valueOf(activity.secondNumber);
    answered: {
      // countText and count are chosen by whichever branch runs, so the single setText at the end
      // of the block updates the counter that changed.
      TextView countText;
      int count;
      // The match is on exact decimal text, so 42 matches "42" but not "042".
      if (activity.choiceText4.getText().equals(answerString)) {
        activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.thumbUpImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
        activity.correctSound.start();
        // The static count is read after recording, so this call must stay before it.
        activity.scoreTracker.incrementCorrect();
        countText = activity.correctAnswerText;
        count = ScoreTracker.correctCount;
      } else {
        // Highlight the card that holds the right answer
        CardView correctCard;
        // Cards one to three are checked in that order, and the first match is the one
        // highlighted.
        if (activity.choiceText1.getText().equals(answerString)) {
          correctCard = activity.choiceCard1;
        } else if (activity.choiceText2.getText().equals(answerString)) {
          correctCard = activity.choiceCard2;
        } else {
          if (!activity.choiceText3.getText().equals(answerString)) {
            // If no card shows the answer, nothing is scored or counted, but the answer is still
            // revealed and the cards disabled.
            break answered;
          }
          correctCard = activity.choiceCard3;
        }
        correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        // The picked card turns red while the right one is highlighted.
        activity.choiceCard4.setCardBackgroundColor(Color.RED);
        activity.thumbDownImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.WrongAnswer));
        activity.wrongSound.start();
        activity.scoreTracker.incrementWrong();
        countText = activity.wrongAnswerView;
        count = ScoreTracker.wrongCount;
      }
      countText.setText(String.valueOf(count));
    }
    // The answer is revealed in every case, including when no card matched.
    activity.numTwoText.setText(String.valueOf(activity.secondNumber));
    activity.questionMarkImage.setVisibility(View.GONE);
    activity.warningText.setVisibility(View.GONE);
    // When MainActivity.clickSoundPlayer is null, both result sounds are stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else if (ScoreTracker.wrongCount <= 3) {
      if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
        activity.correctSound.stop();
      }
    } else {
      activity.wrongSound.stop();
    }
    activity.finishRound();
    // All four cards are disabled so another tap cannot record this question twice.
    activity.choiceCard1.setEnabled(false);
    activity.choiceCard2.setEnabled(false);
    activity.choiceCard3.setEnabled(false);
    activity.choiceCard4.setEnabled(false);
  }
}
