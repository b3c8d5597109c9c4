/*
 * Scores a tap on the third of four choice cards in an addition exam, comparing card texts with
 * the decimal text of numberTwo. A match on card 3 scores right. Otherwise the first of cards 1, 2
 * and 4 holding the value is coloured, card 3 is marked, and a wrong answer is counted; no match
 * changes no score. The value is then revealed, sounds may be stopped, checkResult runs, and all
 * cards are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ExamAdditionChoice3Listener implements View.OnClickListener {

  /**
   * Activity whose views, sounds, numberTwo and scoreTracker are read and changed here.
   */
  public final ExamAdditionActivity activity;

  public ExamAdditionChoice3Listener(ExamAdditionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CardView choiceCard;
    // Text of the correct answer, compared with the text of each choice
    String isCorrect = String.valueOf(activity.numberTwo);

    // Choice 3 is the slot that is scored as correct.
    if (activity.choiceText3.getText().equals(isCorrect)) {
      /**  This is correct answer **/
      activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
      activity.thumbUpImage.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
      activity.correctSound.start();
      // Increment the correct answer count
      activity.scoreTracker.incrementCorrect();
      // Read after the increment, so a fourth right answer shows 4.
      activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
    } else {
      /** Identify the correct answer and set color accordingly for correct answer **/
      if (activity.choiceText1.getText().equals(isCorrect)) {
        // Checked in the order 1, 2, 4; the first match wins, so a repeated value on a later card
        // is not coloured.
        choiceCard = activity.choiceCard1;
      } else if (activity.choiceText2.getText().equals(isCorrect)) {
        choiceCard = activity.choiceCard2;
      } else if (activity.choiceText4.getText().equals(isCorrect)) {
        choiceCard = activity.choiceCard4;
      } else {
        // When no card shows the answer, nothing is coloured or counted.
        choiceCard = null;
      }

      // Everything in this block depends on a card holding the value; with none, the tap leaves
      // both counts unchanged.
      if (choiceCard != null) {
        choiceCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.choiceCard3.setCardBackgroundColor(Color.RED);
        activity.thumbDownImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.WrongAnswer));
        activity.wrongSound.start();

        activity.scoreTracker.incrementWrong();
        // The new static total, including this tap, such as "2" on the second wrong answer.
        activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
      }
    }

    // Reveals the expected number in place of the question mark.
    activity.numberTwoText.setText(String.valueOf(activity.numberTwo));
    activity.questionMarkImage.setVisibility(View.GONE);
    activity.warningText.setVisibility(View.GONE);

    // With no click-sound player, both answer sounds stop at once. Otherwise the correct sound
    // stops on the tenth answer with at most 3 wrong, and the wrong sound stops once more than 3
    // are wrong.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else {
      if (ScoreTracker.wrongCount <= 3) {
        // For example, 7 right and 3 wrong make 10 with wrongCount 3, so the correct sound stops;
        // 4 wrong would take the else branch.
        if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) {
          if (ScoreTracker.wrongCount <= 3) {
            activity.correctSound.stop();
          }

        }
      } else {
        activity.wrongSound.stop();
      }
    }

    // Runs after the score update so it sees the new counts.
    activity.checkResult();

    // All cards are disabled so each question takes one answer.
    activity.choiceCard1.setEnabled(false);
    activity.choiceCard2.setEnabled(false);
    activity.choiceCard3.setEnabled(false);
    activity.choiceCard4.setEnabled(false);


  }
}
