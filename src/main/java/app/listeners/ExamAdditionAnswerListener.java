/*
 * Handles a tap on the fourth choice card in the addition exam. The correct value is the
 * activity's numberTwo. The card is checked first; otherwise the listener finds which other card
 * holds the value, turns that card green and card 4 red. It then shows numberTwo in place of the
 * question mark, applies the sound rules, calls checkResult and disables all four cards.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

public final class ExamAdditionAnswerListener implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAnswerListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The answer is numberTwo in decimal form, for example "8" for 8, and it is matched
        // against each choice text.
        String correctAnswer = String.valueOf(activity.numberTwo);

        if (activity.choiceText4.getText().equals(correctAnswer)) {
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));

        } else if (activity.choiceText1.getText().equals(correctAnswer)) {
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choiceText2.getText().equals(correctAnswer)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (activity.choiceText3.getText().equals(correctAnswer)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard4.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // This reveals the missing operand in the question and pairs with the question mark image
        // hidden below it.
        activity.numberTwoText.setText(String.valueOf(activity.numberTwo));

        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // Same rules as the other answer listeners. No click sound player stops both sounds. Over
        // 3 wrong stops the wrong sound. A total of exactly 10 answers with at most 3 wrong stops
        // the correct sound, as in 8 right and 2 wrong. Any other total leaves both playing.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            activity.wrongSound.stop();
        } else if (ScoreTracker.correctCount + ScoreTracker.wrongCount != 10 || ScoreTracker.wrongCount > 3) {
        } else {
            activity.correctSound.stop();
        }

        // checkResult runs after the counters and labels are updated, so it sees this answer.
        activity.checkResult();

        // All four cards are disabled so the question cannot be answered twice.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }

}
