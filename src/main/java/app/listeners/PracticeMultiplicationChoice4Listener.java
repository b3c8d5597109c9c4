/*
 * Handles a tap on the fourth answer card in multiplication practice. It compares the expected
 * product, as text, with card 4's text first and then with cards 1 to 3. A match on card 4 gives
 * the correct feedback. A match elsewhere greens that card, reddens card 4, then sets the shared
 * wrong-answer icon, text and sound. Each tap then may stop both sounds, calls
 * scheduleNextQuestion and disables all four cards on the activity.
 */
package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

public final class PracticeMultiplicationChoice4Listener implements View.OnClickListener {

  /**
   * Activity whose cards, texts, icons and sound players are updated.
   */
  public final PracticeMultiplicationActivity activity;
  /**
   * The expected product. Each card's text is compared with it.
   */
  public final int answerValue;

  /**
   * The parameter is stored as answerValue. It is the only per-question state.
   */
  public PracticeMultiplicationChoice4Listener(PracticeMultiplicationActivity activity, int answer) {
    this.activity = activity;
    answerValue = answer;
  }

  @Override
  public final void onClick(View view) {


    // Set to whichever sound a branch starts, and only used right after it is assigned.
    MediaPlayer mp;
    String isCorrect = String.valueOf(answerValue);
    // Answer four is correct
    if (activity.choiceView4.getText().equals(isCorrect)) {
      //Correct, set green color
      activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
      activity.thumbUpView.setVisibility(View.VISIBLE);
      activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
      mp = activity.correctSound;
      mp.start();
    } else {
    /* Identify the correct answer and set color accordingly for correct answer */
      boolean matched = true;
      // Cards are tested 1, 2, 3, so with product 15 on cards 2 and 3, only card 2 turns green.
      if (activity.choiceView1.getText().equals(isCorrect)) {
        activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.choiceCard4.setCardBackgroundColor(Color.RED);
      } else if (activity.choiceView2.getText().equals(isCorrect)) {
        activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.choiceCard4.setCardBackgroundColor(Color.RED);
      } else if (activity.choiceView3.getText().equals(isCorrect)) {
        activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.choiceCard4.setCardBackgroundColor(Color.RED);
      } else {
        // When no card shows the answer, no wrong-answer feedback or sound is given.
        matched = false;
      }
      // matched starts true and is cleared only by the final else. So the shared wrong-answer
      // feedback runs only when card 1, 2 or 3 showed the product.
      if (matched) {
        activity.thumbDownView.setVisibility(View.VISIBLE);
        activity.answerView.setText(activity.getString(R.string.WrongAnswer));
        mp = activity.wrongSound;
        mp.start();
      }
    }

    // Stop the answer sounds when there is no click sound player
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    }
    // The next question is scheduled before the cards are disabled. They stay disabled so that
    // only one answer counts.
    activity.scheduleNextQuestion();

    activity.choiceCard1.setEnabled(false);
    activity.choiceCard2.setEnabled(false);
    activity.choiceCard3.setEnabled(false);
    activity.choiceCard4.setEnabled(false);
  }
}
