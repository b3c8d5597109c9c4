/*
 * Scores a tap on the second option of a timed division question. Only guessText is compared: when
 * it differs from the answer's decimal string the second card is scored right, otherwise wrong.
 * The TextView and static count are picked per branch and written once. Then the countdown is
 * cancelled, sounds may be stopped, and showResultDialog runs before both options are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ChallengeDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Timed division challenge: the answer also stops the countdown and swaps skip for next.
 */
public final class ChallengeDivisionWrongIconListener implements View.OnClickListener {
  public final ChallengeDivisionActivity activity;
  public final int answer;
  /**
   * Countdown from the caller; it is cancelled on every tap.
   */
  public final CountDownTimer timer;

  public ChallengeDivisionWrongIconListener(ChallengeDivisionActivity activity, int answer, CountDownTimer timer) {
    this.activity = activity;
    this.answer = answer;
    this.timer = timer;
  }

  @Override
  public final void onClick(View view) {
    // For answer 6, a guessText of "6" makes this tap wrong and a guessText of "7" makes it right.
    String answerString = String.valueOf(answer);
    TextView countText;
    int count;
    // Counted as correct when the shown answer does not match this value
    if (!activity.guessText.getText().equals(answerString)) {
      activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
      activity.thumbUpImage.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getText(R.string.CorrectAnswer));
      activity.correctSound.start();
      // The static count is read after recording, so this call must stay before it.
      activity.scoreTracker.incrementCorrect();
      countText = activity.correctCountText;
      count = ScoreTracker.correctCount;
    } else {
      activity.secondOptionCard.setCardBackgroundColor(Color.RED);
      activity.thumbDownImage.setVisibility(View.VISIBLE);
      activity.answerText.setText(activity.getString(R.string.WrongAnswer));
      activity.wrongSound.start();
      activity.scoreTracker.incrementWrong();
      countText = activity.wrongCountText;
      count = ScoreTracker.wrongCount;
    }
    // A first wrong answer, for example, writes "1" to wrongCountText.
    countText.setText(String.valueOf(count));
    // The timer is cancelled so it cannot act on a question already answered.
    timer.cancel();
    activity.countDownText.setVisibility(View.GONE);
    activity.timerImage.setVisibility(View.GONE);
    // When MainActivity.clickSoundPlayer is null, both result sounds are stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    } else if (ScoreTracker.wrongCount <= 3) {
      // With sound on and wrongCount at most 3, the correct sound stops only on the tenth answer,
      // such as 8 right plus 2 wrong; 5 wrong skips to the last branch instead.
      if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
        activity.correctSound.stop();
      }
    } else {
      activity.wrongSound.stop();
    }
    // Only next stays available once an answer is given.
    activity.nextQuestionCard.setVisibility(View.VISIBLE);
    activity.warningText.setVisibility(View.GONE);
    // Called after both counts are final and before the choices are disabled.
    activity.showResultDialog();
    // Both choices are disabled so another tap cannot record this question twice.
    activity.correctImage.setEnabled(false);
    activity.wrongImage.setEnabled(false);
  }
}
