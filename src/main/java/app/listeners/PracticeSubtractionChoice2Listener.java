/*
 * Handles a tap on the second answer card in subtraction practice by comparing the stored
 * difference, as decimal text, with the text of every card. Card 2 is tested first and gets the
 * correct feedback on a match. Otherwise cards 1, 3 and 4 are tried in turn, and the first match
 * is highlighted while card 2 is reddened. Everything it changes is a field of the activity, which
 * is shared with the other card listeners. After any outcome, the sounds may be stopped,
 * scheduleNextQuestion is called and the four cards are disabled, always in that order.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;
import com.telvotra.supermaths.R;

// Listener class for handling answer selection in PracticeSubtractionActivity
public final class PracticeSubtractionChoice2Listener implements View.OnClickListener {
    // Activity instance
    public final PracticeSubtractionActivity activity;
    // Selected answer
    public final int answer;

    /**
     * Each answer card gets its own listener holding the number shown on that card, so one tap
     * carries both the value and the activity whose views it updates.
     */
    public PracticeSubtractionChoice2Listener(PracticeSubtractionActivity activity, int answer) {
        // Both fields are final, so the activity and the number cannot change after construction.
        // A new question therefore needs a new listener.
        this.activity = activity;
        this.answer = answer;
    }

    /**
     * The code treats choiceView2 as the right answer. A match there greens only card 2. A match
     * on any other card greens that card and turns card 2 red, so the player also sees where the
     * right answer was.
     */
    @Override
    public final void onClick(View view) {
        // The int is compared as its decimal text, so an answer of 5 matches a card showing "5".
        // Card 2 is tested first, so if two cards show the same number, the correct branch wins.
        // If no card matches, no feedback is shown, but the cards are still disabled.
        String answerString = String.valueOf(answer);

        // Check if the selected answer is correct
        if (activity.choiceView2.getText().equals(answerString)) {
            // Set choiceCard2 background to green
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Show thumb up icon
            activity.thumbUpView.setVisibility(View.VISIBLE);
            // Set answer text to "Correct Answer"
            activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
            // Play the correct answer sound
            activity.correctSound.start();
        } else if (activity.choiceView1.getText().equals(answerString)) {
            // If the selected answer is choiceView1
            // Set choiceCard1 background to green
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Set choiceCard2 background to red
            activity.choiceCard2.setCardBackgroundColor(Color.RED);
            // Show thumb down icon
            activity.thumbDownView.setVisibility(View.VISIBLE);
            // Set the answer text to "Wrong Answer"
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            // Play the wrong answer sound
            activity.wrongSound.start();
        } else if (activity.choiceView3.getText().equals(answerString)) {
            // If the selected answer is choiceView3
            // Similar logic as above
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Card 2 is always the one painted red on a wrong pick, whichever card was tapped.
            activity.choiceCard2.setCardBackgroundColor(Color.RED);
            // Same wrong-answer icon, text and sound as the card 1 branch; only the card turned
            // green differs.
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        } else if (activity.choiceView4.getText().equals(answerString)) {
            // If the selected answer is choiceView4
            // Similar logic as above
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Card 4 is reached only when cards 2, 1 and 3 all fail. For example, with difference
            // 7 shown only on card 4, card 4 turns green and card 2 red.
            activity.choiceCard2.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            // The text comes from a string resource, so the words shown follow the app's resources
            // for the device locale.
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        }

        // If the click sound player is not active, stop correct and wrong sounds
        if (MainActivity.clickSoundPlayer == null) {
            // The sound started above is stopped at once, so with no click-sound player the tap
            // gives visual feedback only.
            activity.correctSound.stop();
            // Both players are stopped, including the one this tap did not start.
            activity.wrongSound.stop();
        }

        // Schedule the next question
        activity.scheduleNextQuestion();
        // Disable all answer options after selecting one
        activity.choiceCard1.setEnabled(false);
        // Every card is disabled, so another tap cannot replay feedback or schedule the next
        // question twice.
        activity.choiceCard2.setEnabled(false);
        // Cards 3 and 4 are disabled too, even when one of them was just coloured green.
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
