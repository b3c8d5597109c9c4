/*
 * Scores a tap on the second answer card of the division exam screen. Each card's text is compared
 * with the activity's divisor, and the first match colours the cards, plays a result sound,
 * records the answer through scoreBoard and refreshes a count label. The listener then reveals the
 * divisor, decides from ScoreTracker's static totals whether to stop a sound, calls showResult()
 * and locks all four cards. All state lives in the activity and in ScoreTracker, so the listener
 * holds only the activity reference.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ExamDivisionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on choice card 2 in the division quiz. The right answer is the divisor, and totals
 * go to ScoreTracker's static counts.
 */
public final class ExamDivisionChoice2Listener implements View.OnClickListener {
    /**
     * The activity whose views, sounds and divisor every tap reads and changes. It is set once in
     * the constructor.
     */
    public final ExamDivisionActivity activity;

    public ExamDivisionChoice2Listener(ExamDivisionActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity must have set divisor and the four choice texts before this runs. A match needs
     * the card text to equal the decimal string exactly.
     */
    @Override
    public final void onClick(final View view) {
        // The expected text is the divisor in decimal, so 4 gives "4".
        String correctValue = String.valueOf(activity.divisor);

        // Card 2 is the tapped card, so a match here is correct. Otherwise the branch that finds
        // the divisor highlights that card and turns card 2 red. If no card matches, no count
        // changes.
        if(activity.choice2Text.getText().equals(correctValue)) {
            activity.choice2Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreBoard.incrementCorrect();
            // correctCount is static and is read after incrementing, so the label shows the
            // updated total.
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        }else if(activity.choice1Text.getText().equals(correctValue)) {
            // Wrong pick: the card holding the divisor gets the same colour a correct card gets,
            // and the tapped card 2 is marked red.
            activity.choice1Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice2Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            // incrementWrong() runs before the static wrongCount is read, so the label shows the
            // new total, e.g. 2 becomes 3.
            activity.scoreBoard.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }else if(activity.choice3Text.getText().equals(correctValue)) {
            activity.choice3Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice2Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if(activity.choice4Text.getText().equals(correctValue)) {
            activity.choice4Card.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choice2Card.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreBoard.incrementWrong();
            activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // numTwoText shows the divisor where the hidden number was. The question-mark and warning
        // views are taken out of the layout with GONE.
        activity.numTwoText.setText(String.valueOf(activity.divisor));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // Without a click sound player, both sounds are stopped just after starting.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }else {
            // Otherwise, with at most 3 wrong, the correct sound stops on the tenth answer (8 + 2
            // = 10). With 4 or more wrong, the wrong sound stops.
            if (ScoreTracker.wrongCount <=3){
                if ((ScoreTracker.correctCount+ScoreTracker.wrongCount)
                        == 10) {
                    // This repeats the outer wrongCount test, so it always holds when reached.
                    if (ScoreTracker.wrongCount <=3)
                        activity.correctSound.stop();
                }
            }else activity.wrongSound.stop();
        }

        // showResult() runs after the score and sound steps, so any total it reads already
        // includes this tap.
        activity.showResult();

        // The cards are disabled after scoring, so no second tap can count this question.
        activity.choice1Card.setEnabled(false);
        activity.choice2Card.setEnabled(false);
        activity.choice3Card.setEnabled(false);
        activity.choice4Card.setEnabled(false);
    }
}
