package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeAdditionActivity;
import com.telvotra.supermaths.R;

/**
 * Click handler for the third option card of a practice addition question. The answer is the
 * correct result, compared with each card as its decimal text.
 */
public final class PracticeAdditionAnswerOneClick implements View.OnClickListener {

    public final PracticeAdditionActivity activity;
    public final int answer;

    public PracticeAdditionAnswerOneClick(PracticeAdditionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        // Cards are matched on their displayed text, so a card must show exactly String.valueOf of
        // the number to count as right.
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
            // If no card shows the answer, nothing is coloured, no result text is set and no sound
            // plays, but the cards are still disabled below.
            if (rightCard != null) {
                rightCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                activity.optionThreeCard.setCardBackgroundColor(Color.RED);
                activity.wrongImage.setVisibility(View.VISIBLE);
                activity.resultText.setText(activity.getString(R.string.WrongAnswer));
                activity.wrongSound.start();
            }
        }
        // A null click sound means sound is off, so whichever sound was just started is stopped at
        // once.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        activity.afterAnswer();
        // All four cards are disabled, so the question takes only one answer.
        activity.optionOneCard.setEnabled(false);
        activity.optionTwoCard.setEnabled(false);
        activity.optionThreeCard.setEnabled(false);
        activity.optionFourCard.setEnabled(false);
    }
}
