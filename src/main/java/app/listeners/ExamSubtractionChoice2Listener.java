/*
 * Scores a tap on option two of a subtraction question. The answer given at construction is turned
 * into text and compared with each option card. A match on option two counts as correct, and a
 * match on another option counts as wrong and highlights that option. No match changes neither
 * score nor colours. The answer is then revealed, result sounds may be cut based on the shared
 * ScoreTracker counts, the result dialog is shown and all four cards are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ExamSubtractionChoice2Listener implements View.OnClickListener {

  /**
   * Gives access to the option cards, texts, sound players, quizScore and the result dialog.
   * Nothing is cached in this listener.
   */
  public final ExamSubtractionActivity activity;
  /**
   * The expected difference. Each card's text is compared with it.
   */
  public final int answerValue;

  /**
   * The constructor parameter answer is stored as answerValue and never changes afterwards.
   */
  public ExamSubtractionChoice2Listener(ExamSubtractionActivity activity, int answer) {
    this.activity = activity;
    this.answerValue = answer;
  }

  @Override
  public final void onClick(View view) {
    // Change color of card view based on answer
    CardView choiceCard;

    // isCorrect holds the expected text, not a flag. An answerValue of 7 gives "7", which only a
    // card showing exactly that matches.
    String isCorrect = String.valueOf(answerValue);

    // Answer choiceText2 is correct
    if (activity.choice2Text.getText().equals(isCorrect)) {
      activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
      activity.thumbUpImage.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
      activity.correctSoundPlayer.start();
      // The increment updates the shared ScoreTracker counts shown on the next line.
      activity.quizScore.incrementCorrect();
      activity.tvCorrectAnswer.setText(String.valueOf(ScoreTracker.correctCount));
    } else {
      /* Identify the correct answer and set color accordingly for correct answer */
      if (activity.choice1Text.getText().equals(isCorrect)) {
        choiceCard = activity.choice1Card;
      } else if (activity.choice3Text.getText().equals(isCorrect)) {
        choiceCard = activity.choice3Card;
      } else if (activity.choice4Text.getText().equals(isCorrect)) {
        choiceCard = activity.choice4Card;
      } else {
        // When no card shows the answer, nothing is coloured or counted.
        choiceCard = null;
      }

      if (choiceCard != null) {
        choiceCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        // Option two was the tapped card, so it goes red beside the matched one.
        activity.choice2Card.setCardBackgroundColor(Color.RED);
        activity.thumbDownImage.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.WrongAnswer));
        activity.wrongSoundPlayer.start();
        activity.quizScore.incrementWrong();
        // wrongCount is read after incrementWrong, so the view shows the new total.
        activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
      }
    }

    // Reveals the expected number in place of the question mark.
    activity.numberTwoText.setText(String.valueOf(answerValue));
    activity.questionMarkImage.setVisibility(View.GONE);
    activity.warningText.setVisibility(View.GONE);

    // With no click-sound player, both answer sounds stop at once. Otherwise the correct sound
    // stops on the tenth answer with at most 3 wrong, and the wrong sound stops once more than 3
    // are wrong.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSoundPlayer.stop();
      activity.wrongSoundPlayer.stop();
    } else {
      if (ScoreTracker.wrongCount <= 3) {
        if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10) {
          // This repeats the outer wrongCount <= 3 test, so it always holds here.
          if (ScoreTracker.wrongCount <= 3) {
            activity.correctSoundPlayer.stop();
          }

        }
      } else {
        activity.wrongSoundPlayer.stop();
      }
    }

    // Runs after the score update so the dialog sees the new counts.
    activity.showResultDialog();

    // All cards are disabled so each question takes one answer.
    activity.choice1Card.setEnabled(false);
    activity.choice2Card.setEnabled(false);
    activity.choice3Card.setEnabled(false);
    activity.choice4Card.setEnabled(false);
  }
}
