package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

/**
 * Click handler for the third option card of a practice multiplication question. The answer is the
 * correct product, compared with each card's text in decimal.
 */
public final class PracticeMultiplicationAnswerClick implements View.OnClickListener {

    public final PracticeMultiplicationActivity activity;
    public final int answer;

    public PracticeMultiplicationAnswerClick(PracticeMultiplicationActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        // Matching is by displayed text, so card text must equal String.valueOf of the product
        // exactly.
        String answerText = String.valueOf(answer);
        if (activity.optionThreeText.getText().equals(answerText)) {
            activity.optionThreeCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.correctImage.setVisibility(View.VISIBLE);
            activity.resultText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
        } else {
            // Mark the card that holds the right answer
            CardView rightCard = null;
            if (activity.optionOneText.getText().equals(answerText)) {
                rightCard = activity.optionOneCard;
            } else if (activity.optionTwoText.getText().equals(answerText)) {
                rightCard = activity.optionTwoCard;
            } else if (activity.optionFourText.getText().equals(answerText)) {
                rightCard = activity.optionFourCard;
            }
            // When none of the other cards shows the answer, no card is coloured and no result or
            // sound is given, yet all cards are still disabled.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.optionThreeCard.setCardBackgroundColor(Color.RED);
                activity.wrongImage.setVisibility(View.VISIBLE);
                activity.resultText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so both sounds are stopped straight after start.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        activity.afterAnswer();
        // Disabling every card allows one answer per question.
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
        activity.optionThreeCard.setEnabled(false);
        activity.optionFourCard.setEnabled(false);
    }
}
