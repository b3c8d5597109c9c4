/*
 * Scores a tap on the third answer card of the multiplication exam. Each card's text is tested
 * against secondNumber in the order 3, 1, 2, 4. The first match sets the card colours, the
 * feedback image, the answer text and the sound, and records a correct or wrong answer through
 * scoreTracker. The count labels and sound checks then read ScoreTracker's static totals, so the
 * increment must happen first. Afterwards the factor is revealed, finishRound() runs and all four
 * cards are locked.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.score.ScoreTracker;
import com.telvotra.supermaths.ExamMultiplicationActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on choice card 3 in the multiplication quiz. The right answer is secondNumber, and
 * totals go to ScoreTracker's static counts.
 */
public final class ExamMultiplicationChoice3Listener implements View.OnClickListener {
    /**
     * Set once. Every tap reads views, sounds and secondNumber through it.
     */
    public final ExamMultiplicationActivity activity;

    public ExamMultiplicationChoice3Listener(ExamMultiplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The expected text is secondNumber in plain decimal, so 7 gives "7".
        String correctValue = String.valueOf(activity.secondNumber);

        // Card 3 is the tapped card, so a match here is correct. Otherwise the branch that finds
        // the value highlights that card and turns card 3 red. If no card matches, no count
        // changes.
        if(activity.choiceText3.getText().equals(correctValue)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();
            activity.scoreTracker.incrementCorrect();
            // correctCount is static and is read after the increment, so the label shows the new
            // total.
            activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        }else if(activity.choiceText1.getText().equals(correctValue)) {
            // Card 1 holds the answer, so the tap was wrong. Card 1 takes the highlight colour and
            // card 3 turns red.
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            // The label is updated after incrementWrong(), e.g. a first miss shows "1".
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }else if(activity.choiceText2.getText().equals(correctValue)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        } else if(activity.choiceText4.getText().equals(correctValue)) {
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownImage.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();
            activity.scoreTracker.incrementWrong();
            activity.wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // The factor replaces the question-mark image even when no card matched and nothing was
        // scored.
        activity.numTwoText.setText(String.valueOf(activity.secondNumber));
        activity.questionMarkImage.setVisibility(View.GONE);
        activity.warningText.setVisibility(View.GONE);

        // With no click sound player, both sounds are stopped right after starting.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }else {
            // Otherwise, with at most 3 wrong, the correct sound stops on the tenth answer (7 + 3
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

        // finishRound() runs after scoring and sound handling, so any total it reads includes this
        // tap.
        activity.finishRound();

        // The cards are disabled after scoring, so a second tap cannot count this question again.
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
