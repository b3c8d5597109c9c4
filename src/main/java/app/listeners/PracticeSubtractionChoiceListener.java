package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the fourth option card, using the answer captured at construction. It keeps no
 * score.
 */
public final class PracticeSubtractionChoiceListener implements View.OnClickListener {
    public final PracticeSubtractionActivity activity;
    public final int correctAnswer;

    public PracticeSubtractionChoiceListener(PracticeSubtractionActivity practiceSubtractionActivity, int i) {
        this.activity = practiceSubtractionActivity;
        this.correctAnswer = i;
    }

    @Override
    public final void onClick(View view) {
        String answer = String.valueOf(correctAnswer);
        if (activity.optionFourText.getText().equals(answer)) {
            activity.optionFourCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.correctView.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
        } else {
            // Find the card holding the right answer
            CardView rightCard = null;
            if (activity.optionOneText.getText().equals(answer)) {
                rightCard = activity.optionOneCard;
            } else if (activity.optionTwoText.getText().equals(answer)) {
                rightCard = activity.optionTwoCard;
            } else if (activity.optionThreeText.getText().equals(answer)) {
                rightCard = activity.optionThreeCard;
            }
            // If no card holds the answer, nothing is highlighted, yet the cards are still
            // disabled and the next question scheduled.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.optionFourCard.setCardBackgroundColor(Color.RED);
                activity.wrongView.setVisibility(View.VISIBLE);
                activity.resultText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so any feedback sound started above is stopped at
        // once.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        activity.scheduleNextQuestion();
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
        activity.optionThreeCard.setEnabled(false);
        activity.optionFourCard.setEnabled(false);
    }
}
