/*
 * Handles a tap on an answer option for a multiplication question. If the guess view's text
 * differs from the candidate, it takes the correct branch: green card, thumbs up, correct sound
 * and a correct count increment. If the texts are equal, it takes the wrong branch with red. It
 * then stops sounds according to score limits, shows the result dialog and disables both icons.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;
import com.telvotra.supermaths.TestMultiplicationActivity;

public final class TestMultiplicationAnswerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The candidate is compared as decimal text; for example, 42 becomes "42".
        String answer = String.valueOf(candidate);

        if (!activity.guessView.getText().equals(answer)) {
            // Both branches colour secondOptionCard, whichever option was tapped.
            activity.secondOptionCard.setCardBackgroundColor(Color.parseColor("#32b303"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getText(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctAnswerView.setText(String.valueOf(activity.scoreTracker.correctCount));
        } else {
            activity.secondOptionCard.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(activity.scoreTracker.wrongCount));
        }

        // stop sounds when user reaches her/his limit
        if (MainActivity.clickSoundPlayer == null) {
            // With no shared click player, both result sounds are stopped regardless of score.
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (activity.scoreTracker.wrongCount > 3) {
            // More than three wrong answers, for example a fourth, stops the wrong sound.
            activity.wrongSound.stop();
        } else if ((activity.scoreTracker.correctCount + activity.scoreTracker.wrongCount) == 10 && activity.scoreTracker.wrongCount <= 3) {
            // Reached on exactly the tenth answer with at most three wrong. For example, 7 correct
            // plus 3 wrong stops the correct sound, while 6 plus 4 would have matched the branch
            // above.
            activity.correctSound.stop();
        }

        activity.showResultDialog();

        activity.correctIcon.setEnabled(false);
        activity.wrongIcon.setEnabled(false);
    }

    public final TestMultiplicationActivity activity;
    public final int candidate;

    public TestMultiplicationAnswerClickListener(TestMultiplicationActivity activity, int candidate) {
        this.activity = activity;
        this.candidate = candidate;
    }
}
