package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestAdditionActivity;

// Listener class for handling inverted answers in TestAdditionActivity
public final class TestAdditionInvertedAnswerListener implements View.OnClickListener {
    // Activity instance
    public final TestAdditionActivity activity;
    // Selected choice
    public final int choice;

    /**
     * Handles a tap on the second option card. Its rule is the reverse of the first card's.
     */
    public TestAdditionInvertedAnswerListener(TestAdditionActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    /**
     * Correct here means the choice differs from guessView. For example, with guessView showing
     * "9", a choice of 7 scores correct and a choice of 9 scores wrong.
     */
    @Override
    public final void onClick(View view) {
        TestAdditionActivity testAdditionActivity = activity;
        int selectedChoice = this.choice;
        // The choice is compared as decimal text, so only an exact textual match counts as equal.
        String choiceString = String.valueOf(selectedChoice);

        // A choice that differs from the shown guess counts as correct
        if (!testAdditionActivity.guessView.getText().equals(choiceString)) {
            // If the answer is correct, update UI and play correct sound
            testAdditionActivity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            testAdditionActivity.thumbUpView.setVisibility(View.VISIBLE);
            testAdditionActivity.answerView.setText(testAdditionActivity.getText(R.string.CorrectAnswer));
            testAdditionActivity.correctSound.start();
            testAdditionActivity.scoreTracker.incrementCorrect();
            // The counts are static fields, so this label shows the total shared with the first
            // card's listener.
            testAdditionActivity.correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // If the answer is wrong, update UI and play wrong sound
            testAdditionActivity.secondOptionCard.setCardBackgroundColor(Color.RED);
            testAdditionActivity.thumbDownView.setVisibility(View.VISIBLE);
            testAdditionActivity.answerView.setText(testAdditionActivity.getString(R.string.WrongAnswer));
            testAdditionActivity.wrongSound.start();
            testAdditionActivity.scoreTracker.incrementWrong();
            testAdditionActivity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // If the click sound player is not set, stop both sounds
        if (MainActivity.clickSoundPlayer == null) {
            // Without a click-sound player, both sounds are stopped right after starting, leaving
            // visual feedback only.
            testAdditionActivity.correctSound.stop();
            testAdditionActivity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            // With 3 or fewer wrong answers and 10 answers in total, stop the correct sound
            if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10 && ScoreTracker.wrongCount <= 3) {
                // With sound on, the correct sound is cut off on the tenth answer when wrongCount
                // is at most 3, for example 7 right and 3 wrong. From the fourth mistake on, the
                // wrong sound is cut off instead.
                testAdditionActivity.correctSound.stop();
            }
        } else {
            // With more than 3 wrong answers, stop the wrong sound
            testAdditionActivity.wrongSound.stop();
        }

        // Schedule the next question after a delay
        testAdditionActivity.scheduleNextQuestion();

        // Disable the third and fourth option cards to prevent further selections
        testAdditionActivity.correctImage.setEnabled(false);
        testAdditionActivity.wrongImage.setEnabled(false);
    }
}
