package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeDivisionActivity;
import com.telvotra.supermaths.R;

// Listener class for handling answer selection in PracticeDivisionActivity
public final class PracticeDivisionAnswerListener implements View.OnClickListener {
    // Activity instance
    public final PracticeDivisionActivity activity;
    // Selected answer
    public final int answer;

    /**
     * Each answer card gets its own listener holding the number shown on that card, so one tap
     * carries both the value and the activity whose views it updates.
     */
    public PracticeDivisionAnswerListener(PracticeDivisionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    /**
     * The code treats choiceText4 as the right answer. A match there greens only card 4. A match
     * on any other card greens that card and turns card 4 red, so the player also sees where the
     * right answer was.
     */
    @Override
    public final void onClick(View view) {
        // The int is compared as its decimal text, so an answer of 12 matches a card showing "12".
        // Card 4 is tested first, so if two cards show the same number, the correct branch wins.
        // If no card matches, no feedback is shown, but the follow-up task and the disabling below
        // still run.
        String answerString = String.valueOf(answer);

        // Check if the selected answer matches choiceText4
        if (activity.choiceText4.getText().equals(answerString)) {
            // If correct, set the background color of choiceCard4 to green
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Show a thumb up icon
            activity.thumbUp.setVisibility(View.VISIBLE);
            // Set the answer text to indicate a correct answer
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            // Play a correct answer sound
            activity.correctSound.start();
        } else if (activity.choiceText1.getText().equals(answerString)) {
            // If the selected answer is choiceText1, set its background color to green
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Set the background color of choiceCard4 to red
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            // Show a thumb down icon
            activity.thumbDown.setVisibility(View.VISIBLE);
            // Set the answer text to indicate a wrong answer
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            // Play a wrong answer sound
            activity.wrongSound.start();
        } else if (activity.choiceText2.getText().equals(answerString)) {
            // Similar logic for choiceText2
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            // Card 4 is always the one painted red on a wrong pick, whichever card was tapped.
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        } else if (activity.choiceText3.getText().equals(answerString)) {
            // Similar logic for choiceText3
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
        }
        // If no click sound player is active, stop both correct and wrong sounds
        if (MainActivity.clickSoundPlayer == null) {
            // The sound started above is stopped at once, so with no click-sound player the tap
            // gives visual feedback only.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }

        // Schedule the delayed follow-up task
        activity.scheduleDelayedTask();
        // Disable all answer options after selecting one
        activity.choiceCard1.setEnabled(false);
        // Every card is disabled, so another tap cannot replay feedback or schedule the follow-up
        // task a second time.
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }

}
