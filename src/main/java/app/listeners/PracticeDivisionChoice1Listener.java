/*
 * Handles a tap on the first answer card in division practice. It compares each card's text with
 * the expected quotient and shows feedback on the activity's shared views and sounds. A match on
 * card 1 plays the correct sound. Otherwise the first card among 2 to 4 that shows the quotient is
 * highlighted and card 1 turns red. With no match anywhere, a labelled block is left early. After
 * that, sounds may be stopped, scheduleDelayedTask runs and all cards are disabled.
 */
package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeDivisionActivity;
import com.telvotra.supermaths.R;

/**
 * Practice mode: handles a tap on the first card and keeps no score.
 */
public final class PracticeDivisionChoice1Listener implements View.OnClickListener {
  /**
   * Activity that owns the four cards, their texts, the icons and the sound players.
   */
  public final PracticeDivisionActivity activity;
  /**
   * Expected quotient. It is compared with card text as a decimal string.
   */
  public final int answer;

  public PracticeDivisionChoice1Listener(PracticeDivisionActivity activity, int answer) {
    this.activity = activity;
    this.answer = answer;
  }

  @Override
  public final void onClick(View view) {
    String answerString = String.valueOf(answer);
    // The labelled block lets the no-match case leave with break before player.start(). That way
    // player is read only after one of the two branches has assigned it.
    answered: {
      MediaPlayer player;
      if (activity.choiceText1.getText().equals(answerString)) {
        activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        activity.thumbUp.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
        player = activity.correctSound;
      } else {
        // Highlight the card that holds the right answer
        CardView correctCard;
        // Cards are checked in the order 2, 3, 4. If both card 3 and card 4 show 6, for instance,
        // card 3 turns green.
        if (activity.choiceText2.getText().equals(answerString)) {
          correctCard = activity.choiceCard2;
        } else if (activity.choiceText3.getText().equals(answerString)) {
          correctCard = activity.choiceCard3;
        } else {
          if (!activity.choiceText4.getText().equals(answerString)) {
            // If no card shows the answer, no sound, icon or colour is set, but the cards are
            // still disabled.
            break answered;
          }
          correctCard = activity.choiceCard4;
        }
        correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
        // The picked card turns red while the right one is highlighted.
        activity.choiceCard1.setCardBackgroundColor(Color.RED);
        activity.thumbDown.setVisibility(View.VISIBLE);
        activity.answerText.setText(activity.getString(R.string.WrongAnswer));
        player = activity.wrongSound;
      }
      // Only the sound chosen by the branch above starts.
      player.start();
    }
    // When MainActivity.clickSoundPlayer is null, the result sound is stopped right after starting.
    if (MainActivity.clickSoundPlayer == null) {
      activity.correctSound.stop();
      activity.wrongSound.stop();
    }
    // Runs whether or not any card matched.
    activity.scheduleDelayedTask();
    // All four cards are disabled so another tap cannot answer this question twice.
    activity.choiceCard1.setEnabled(false);
    activity.choiceCard2.setEnabled(false);
    activity.choiceCard3.setEnabled(false);
    activity.choiceCard4.setEnabled(false);
  }
}
