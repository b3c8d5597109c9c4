/*
 * Handles an answer tap in the multiplication test. The shown guess is checked against the
 * expected answer, and the option card, thumb icon, message and sound mark the result. The
 * tracker's correct or wrong count then goes up and is shown. After that, the result sounds are
 * cut according to the score, the result dialog opens and both icons are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMultiplicationAnswerListener implements View.OnClickListener {
  public final TestMultiplicationActivity activity;
  public final int answer;

  public TestMultiplicationAnswerListener(TestMultiplicationActivity activity, int answer) {
    this.activity = activity;
    this.answer = answer;
  }

  @Override
  public final void onClick(View view) {
    String answerString = String.valueOf(answer);
    TextView countText;
    int count;
    // Matching is against the decimal text of answer, so an answer of 36 needs the guess to read
    // exactly "36".
    if (activity.guessView.getText().equals(answerString)) {
      activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
      activity.thumbUpView.setVisibility(View.VISIBLE);
      activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
      activity.correctSound.start();
      activity.scoreTracker.incrementCorrect();
      countText = activity.correctAnswerView;
      count = ScoreTracker.correctCount;
    } else {
      activity.firstOptionCard.setCardBackgroundColor(Color.RED);
      activity.thumbDownView.setVisibility(View.VISIBLE);
      activity.answerView.setText(activity.getString(R.string.WrongAnswer));
      activity.wrongSound.start();
      activity.scoreTracker.incrementWrong();
      countText = activity.wrongAnswerView;
      count = ScoreTracker.wrongCount;
    }
    countText.setText(String.valueOf(count));
    // When MainActivity.clickSoundPlayer is null, both result sounds are stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else if (ScoreTracker.wrongCount <= 3) {
      // With at most 3 wrong answers, the correct sound is stopped only at 10 answers in total,
      // for example 8 correct and 2 wrong.
      if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
        activity.correctSound.stop();
      }
    } else {
      // With more than 3 wrong answers, the wrong sound is stopped instead.
      activity.wrongSound.stop();
    }
    activity.showResultDialog();
    activity.correctIcon.setEnabled(false);
    activity.wrongIcon.setEnabled(false);
  }
}
