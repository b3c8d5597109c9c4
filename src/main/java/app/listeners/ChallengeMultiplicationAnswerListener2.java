/*
 * Handles an answer tap in the multiplication challenge. It checks the shown guess against the
 * expected answer and marks the result with a colour, an icon, a message, a sound and a session
 * count. It then stops the countdown and cuts the result sounds according to the score. Last, it
 * shows the next-question card and disables both result icons.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

public final class ChallengeMultiplicationAnswerListener2 implements View.OnClickListener {
  public final ChallengeMultiplicationActivity activity;
  public final int answer;
  public final CountDownTimer timer;

  public ChallengeMultiplicationAnswerListener2(ChallengeMultiplicationActivity activity, int answer, CountDownTimer timer) {
    this.activity = activity;
    this.answer = answer;
    this.timer = timer;
  }

  @Override
  public final void onClick(View view) {
    String answerString = String.valueOf(answer);
    TextView countText;
    int count;
    // The guess text is compared with the decimal form of answer, so an answer of 12 matches only
    // the text "12".
    if (activity.guessText.getText().equals(answerString)) {
      activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
      activity.thumbUpIcon.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getText(R.string.CorrectAnswer));
      activity.correctSound.start();
      activity.sessionTracker.incrementCorrect();
      countText = activity.correctAnswerText;
      // The static count is read after the increment call, so the label includes this answer.
      count = ScoreTracker.correctCount;
    } else {
      activity.firstOptionCard.setCardBackgroundColor(Color.RED);
      activity.thumbDownIcon.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getString(R.string.WrongAnswer));
      activity.wrongSound.start();
      activity.sessionTracker.incrementWrong();
      countText = activity.wrongAnswerText;
      count = ScoreTracker.wrongCount;
    }
    countText.setText(String.valueOf(count));
    timer.cancel();
    activity.countDownText.setVisibility(View.GONE);
    activity.timerIcon.setVisibility(View.GONE);
    // When MainActivity.clickSoundPlayer is null, both result sounds are stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else if (ScoreTracker.wrongCount <= 3) {
      // With at most 3 wrong answers, the correct sound is stopped only once 10 answers are in.
      // For example, 7 correct and 3 wrong stops it, while 5 correct and 2 wrong lets it play.
      if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
        activity.correctSound.stop();
      }
    } else {
      // This branch is reached with 4 or more wrong answers, and here the wrong sound is stopped.
      activity.wrongSound.stop();
    }
    activity.nextQuestionCard.setVisibility(View.VISIBLE);
    activity.warningText.setVisibility(View.GONE);
    activity.showResult();
    activity.correctIcon.setEnabled(false);
    activity.wrongIcon.setEnabled(false);
  }
}
