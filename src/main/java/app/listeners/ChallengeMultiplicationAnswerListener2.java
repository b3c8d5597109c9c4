package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ChallengeMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Timed variant: the answer also stops the countdown and swaps skip for next.
 */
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
    if (activity.answerText.getText().equals(answerString)) {
      activity.questionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
      activity.correctIcon.setVisibility(View.VISIBLE);
      activity.resultText.setText(activity.getText(R.string.CorrectAnswer));
      activity.correctSound.start();
      // The static count is read after recording, so this call must stay before it.
      activity.scoreTracker.incrementCorrect();
      countText = activity.correctCountText;
      count = ScoreTracker.correctCount;
    } else {
      activity.questionCard.setCardBackgroundColor(Color.RED);
      activity.wrongIcon.setVisibility(View.VISIBLE);
      activity.resultText.setText(activity.getString(R.string.WrongAnswer));
      activity.wrongSound.start();
      activity.scoreTracker.incrementWrong();
      countText = activity.wrongCountText;
      count = ScoreTracker.wrongCount;
    }
    countText.setText(String.valueOf(count));
    // The timer is cancelled so it cannot act on a question already answered.
    timer.cancel();
    activity.timerText.setVisibility(View.GONE);
    activity.timerIcon.setVisibility(View.GONE);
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
    // Only next stays available once an answer is given.
    activity.nextButton.setVisibility(View.VISIBLE);
    activity.skipButton.setVisibility(View.GONE);
    activity.onAnswered();
    // Both choices are disabled so another tap cannot record this question twice.
    activity.firstChoiceButton.setEnabled(false);
    activity.secondChoiceButton.setEnabled(false);
  }
}
