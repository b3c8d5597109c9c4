/*
 * Scores one addition-test answer when the second option is tapped, counting it correct when the
 * captured choice differs from guessView's text. Everything else mirrors the first option's
 * listener. The card is painted, a thumb, message and sound are shown, the shared static counts
 * are bumped and displayed, sounds are trimmed by the click-sound state and totals, the next
 * question is scheduled and both answer icons are disabled. Given the same value, exactly one of
 * the two options scores correct for any guess.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestAdditionActivity;

// Listener class for handling inverted answers in TestAdditionActivity
public final class TestAdditionWrongIconListener implements View.OnClickListener {
    // Activity instance
    public final TestAdditionActivity activity;
    // Selected choice
    public final int choice;

    /**
     * Handles a tap on the second option card. Its rule is the reverse of the first card's.
     */
    public TestAdditionWrongIconListener(TestAdditionActivity activity, int choice) {
        this.activity = activity;
        // choice is final, so a new listener is needed for each question's value.
        this.choice = choice;
    }

    /**
     * Correct here means the choice differs from guessView. For example, with guessView showing
     * "9", a choice of 7 scores correct and a choice of 9 scores wrong.
     */
    @Override
    public final void onClick(View view) {
        // The choice is compared as decimal text, so only an exact textual match counts as equal.
        String choiceString = String.valueOf(choice);

        // A choice that differs from the shown guess counts as correct
        if (!activity.guessView.getText().equals(choiceString)) {
            // If the answer is correct, update UI and play correct sound
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            // Started unconditionally. The checks below may stop it before it is heard.
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // The counts are static fields, so this label shows the total shared with the first
            // card's listener.
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // If the answer is wrong, update UI and play wrong sound
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            // The wrong tally is shared the same way. For example, one miss here and one on the
            // first card show 2.
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // If the click sound player is not set, stop both sounds
        if (MainActivity.clickSoundPlayer == null) {
            // Without a click-sound player, both sounds are stopped right after starting, leaving
            // visual feedback only.
            activity.correctSound.stop();
            // Both are stopped whichever branch ran above, since only one of them was started in
            // this click.
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // With 3 or fewer wrong answers and 10 answers in total, stop the correct sound
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
                // With sound on, the correct sound is cut off on the tenth answer when wrongCount
                // is at most 3, for example 7 right and 3 wrong. From the fourth mistake on, the
                // wrong sound is cut off instead.
                activity.correctSound.stop();
            }
        } else {
            // With more than 3 wrong answers, stop the wrong sound
            activity.wrongSound.stop();
        }

        // Schedule the next question after a delay
        activity.scheduleNextQuestion();

        // Disable the third and fourth option cards to prevent further selections
        activity.correctImage.setEnabled(false);
        // Only the icons are disabled, and secondOptionCard keeps the colour set above.
        activity.wrongImage.setEnabled(false);
    }
}
