/*
 * Scores one addition-test answer when the first option is tapped by matching the value captured
 * at construction against guessView's text. The card is painted, a thumb and message are shown, a
 * sound is started, and the static ScoreTracker counts are bumped and displayed. Sound is then
 * trimmed by the click-sound state and the running totals, the activity is asked to schedule the
 * next question, and both answer icons are disabled. It shares the counts and the same sound rules
 * with the second option's listener, so the two must change together.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestAdditionActivity;

/**
 * Handles a tap on the first option card. The choice counts as correct when it equals the text in
 * guessView, and each result updates the shared ScoreTracker counts.
 */
public final class TestAdditionCorrectIconListener implements View.OnClickListener {
    /**
     * Fixed per listener, so each question's value needs its own listener. A negative value
     * compares as its decimal form, for example -3 as "-3".
     */
    public final int choice;
    public final TestAdditionActivity activity;

    public TestAdditionCorrectIconListener(TestAdditionActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        // The choice is compared as decimal text, so 7 matches a guessView showing "7".
        String choiceString = String.valueOf(choice);

        // Check if the user's selected choice matches the correct answer
        if (activity.guessView.getText().equals(choiceString)) {
            // If the answer is correct, update UI and play correct sound
            activity.firstOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            // Started before the sound rules below, which may stop it in this same click.
            activity.correctSound.start();
            // The counts are static fields, so the label shows the total kept across all answer
            // listeners, not just this one.
            activity.scoreTracker.incrementCorrect();
            activity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // If the answer is wrong, update UI and play wrong sound
            activity.firstOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            // getString drops any styling that getText would keep, so the two branches match only
            // while the string resources are unstyled.
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // If the click sound player is not set, stop both sounds
        if (MainActivity.clickSoundPlayer == null) {
            // Without a click-sound player, both sounds are stopped right after starting, leaving
            // visual feedback only.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else {
            // With sound on, the correct sound is cut off on the tenth answer when wrongCount is
            // at most 3, for example 8 right and 2 wrong. From the fourth mistake on, the wrong
            // sound is cut off instead.
            if (ScoreTracker.wrongCount <= 3) {
                // With 3 or fewer wrong answers and 10 answers in total, stop the correct sound
                if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
                    activity.correctSound.stop();
                }
            } else {
                // With more than 3 wrong answers, stop the wrong sound
                activity.wrongSound.stop();
            }
        }

        // Schedule the next question after a delay
        activity.scheduleNextQuestion();

        // Disable both answer icons to prevent further selections
        activity.correctImage.setEnabled(false);
        // Only the icons are disabled, and firstOptionCard keeps the colour set above.
        activity.wrongImage.setEnabled(false);
    }
}
