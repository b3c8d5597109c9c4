/*
 * Handles a tap on the first answer card in multiplication practice. It compares each card's text
 * with the expected product. A match on card 1 gives the correct feedback. If one of cards 2 to 4
 * shows the product, that card turns green, card 1 turns red and the wrong sound plays. With no
 * match, neither branch runs. Every tap then may stop both sounds, calls scheduleNextQuestion on
 * the shared activity and disables the four cards.
 */
package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

/**
 * Handles taps on the first choice. The other cards are only used to reveal where the right answer
 * is.
 */
public final class PracticeMultiplicationChoice1Listener implements View.OnClickListener {

    /**
     * Product the cards are checked against, fixed for this listener's lifetime.
     */
    public final int expectedAnswer;
    /**
     * Activity owning the cards, texts, icons and sound players changed here.
     */
    public final PracticeMultiplicationActivity activity;

    public PracticeMultiplicationChoice1Listener(PracticeMultiplicationActivity activity, int expectedAnswer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
    }

    @Override
    public final void onClick(View v) {
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        // Holds whichever sound a branch started. It is assigned only inside the two answer
        // branches, so it is never read outside them.
        MediaPlayer player;

        // The green is full-alpha ARGB.
        if (activity.choiceView1.getText().equals(s_expectedAnswer)) {
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
            player = activity.correctSound;
            player.start();
        } else if (activity.choiceView2.getText().equals(s_expectedAnswer) || activity.choiceView3.getText().equals(s_expectedAnswer)
                || activity.choiceView4.getText().equals(s_expectedAnswer)) {
            // Only the first matching card among 2 to 4 turns green. For example, with expected 12
            // shown on card 3, card 3 turns green and card 1 red.
            if (activity.choiceView2.getText().equals(s_expectedAnswer)) {
                activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            } else if (activity.choiceView3.getText().equals(s_expectedAnswer)) {
                activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            } else {
                activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            }
            // Card 1 is reddened only after the green card is set, and only when some other card
            // holds the product.
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            player = activity.wrongSound;
            player.start();

        }
        // If no card shows the answer, no colour or sound changes, yet the next question is still
        // scheduled.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        // Called on every tap, including one where no card showed the product.
        activity.scheduleNextQuestion();
        // All four cards are disabled after any tap, even when no card matched.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }

}
