package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

/**
 * Answer handler for card 4. The expected value is host.numberTwo, read at click time. A card
 * matches when its text equals that value, e.g. 7 matches "7".
 */
public final class ExamAdditionAnswerListener implements View.OnClickListener {
    public final ExamAdditionActivity activity;

    public ExamAdditionAnswerListener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExamAdditionActivity host = activity;
        String correctAnswer = String.valueOf(host.numberTwo);

        // Card 4 holding the answer scores a correct pick. Otherwise the card holding numberTwo is
        // highlighted, card 4 goes red, and one wrong answer is counted. If no card matches,
        // nothing is counted.
        if (host.choiceText4.getText().equals(correctAnswer)) {
            host.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.thumbUpImage.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.CorrectAnswer));
            host.correctSound.start();
            host.scoreTracker.incrementCorrect();
            host.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));

        } else if (host.choiceText1.getText().equals(correctAnswer)) {
            host.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard4.setCardBackgroundColor(Color.RED);
            host.thumbDownImage.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            host.wrongSound.start();
            host.scoreTracker.incrementWrong();
            host.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (host.choiceText2.getText().equals(correctAnswer)) {
            host.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard4.setCardBackgroundColor(Color.RED);
            host.thumbDownImage.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            host.wrongSound.start();
            host.scoreTracker.incrementWrong();
            host.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if (host.choiceText3.getText().equals(correctAnswer)) {
            host.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard4.setCardBackgroundColor(Color.RED);
            host.thumbDownImage.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            host.wrongSound.start();
            host.scoreTracker.incrementWrong();
            host.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // After any answer, the hidden operand is shown in place of the question mark.
        host.numberTwoText.setText(String.valueOf(host.numberTwo));

        host.questionMarkImage.setVisibility(View.GONE);
        host.warningText.setVisibility(View.GONE);

        // A null click player stops both sounds. More than 3 wrong stops the wrong sound. Exactly
        // 10 answered with at most 3 wrong, e.g. 8 + 2, stops the correct sound.
        if (MainActivity.clickSoundPlayer == null) {
            host.correctSound.stop();
            host.wrongSound.stop();
        } else if (ScoreTracker.wrongCount > 3) {
            host.wrongSound.stop();
        } else if (ScoreTracker.correctCount + ScoreTracker.wrongCount != 10 || ScoreTracker.wrongCount > 3) {
        } else {
            host.correctSound.stop();
        }

        host.checkResult();

        // Disabling all four cards keeps this answer from being scored twice.
        host.choiceCard1.setEnabled(false);
        host.choiceCard2.setEnabled(false);
        host.choiceCard3.setEnabled(false);
        host.choiceCard4.setEnabled(false);
    }

}
