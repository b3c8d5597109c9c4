/*
 * Scores a tap on the second of four choice cards in an addition exam by comparing card texts with
 * numberTwo as decimal text. A match on card 2 scores right. Otherwise the first of cards 1, 3 and
 * 4 showing the value is coloured, card 2 is marked, and a wrong answer is counted. When no card
 * shows it, an early branch repeats the shared ending and returns without scoring. Both paths
 * reveal the value, may stop sounds, call checkResult and disable all cards.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.score.ScoreTracker;

import com.telvotra.supermaths.ExamAdditionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

/**
 * Handles a tap on the second choice card. numberTwo is the expected answer, and each choice text
 * is compared with its decimal string.
 */
public final class ExamAdditionChoice2Listener implements View.OnClickListener {
    /**
     * Activity whose views, sounds, numberTwo and scoreTracker this listener reads and changes.
     */
    public final ExamAdditionActivity activity;

    public ExamAdditionChoice2Listener(ExamAdditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Holds the expected value's text, such as "12" for numberTwo 12, not the tapped card's
        // text.
        String selected = String.valueOf(this.activity.numberTwo);
        if (this.activity.choiceText2.getText().equals(selected)) {
            // Only card 2 is coloured on a correct tap; the others keep their colours.
            this.activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            this.activity.thumbUpImage.setVisibility(View.VISIBLE);
            this.activity.answerText.setText(this.activity.getString(R.string.CorrectAnswer));
            this.activity.correctSound.start();
            this.activity.scoreTracker.incrementCorrect();
            // correctCount is static on ScoreTracker, so it holds the running total after
            // incrementCorrect.
            this.activity.correctAnswerText.setText(String.valueOf(ScoreTracker.correctCount));
        } else {
            // Wrong pick: find the card showing the answer so it turns green while card 2 turns
            // red.
            CardView correctCard;
            // Cards are checked in the order 1, 3, 4 and the first match is taken, so a duplicate
            // on a later card is ignored.
            if (this.activity.choiceText1.getText().equals(selected)) {
                correctCard = this.activity.choiceCard1;
            } else if (this.activity.choiceText3.getText().equals(selected)) {
                correctCard = this.activity.choiceCard3;
            } else {
                // If no card shows the answer, nothing is scored, but the answer is still revealed
                // and all cards are locked.
                if (!this.activity.choiceText4.getText().equals(selected)) {
                    // These steps match the shared ending below, so a change to one copy needs the
                    // same change here.
                    this.activity.numberTwoText.setText(String.valueOf(this.activity.numberTwo));
                    this.activity.questionMarkImage.setVisibility(View.GONE);
                    this.activity.warningText.setVisibility(View.GONE);
                    if (MainActivity.clickSoundPlayer == null) {
                        this.activity.correctSound.stop();
                        this.activity.wrongSound.stop();
                    } else if (ScoreTracker.wrongCount <= 3) {
                        if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10 && ScoreTracker.wrongCount <= 3) {
                            this.activity.correctSound.stop();
                        }
                    } else {
                        this.activity.wrongSound.stop();
                    }

                    this.activity.checkResult();
                    this.activity.choiceCard1.setEnabled(false);
                    this.activity.choiceCard2.setEnabled(false);
                    this.activity.choiceCard3.setEnabled(false);
                    this.activity.choiceCard4.setEnabled(false);
                    // The return skips both the assignment of card 4 and the shared ending, so the
                    // ending runs only once.
                    return;
                }

                correctCard = this.activity.choiceCard4;
            }

            // Reached with correctCard set by one of the three checks above; the tapped card 2
            // gets the red colour.
            correctCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            this.activity.choiceCard2.setCardBackgroundColor(Color.RED);
            this.activity.thumbDownImage.setVisibility(View.VISIBLE);
            this.activity.answerText.setText(this.activity.getString(R.string.WrongAnswer));
            this.activity.wrongSound.start();
            this.activity.scoreTracker.incrementWrong();
            // Read after incrementWrong, so it includes this tap: a second wrong answer shows 2.
            this.activity.wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
        }

        // The value is revealed on both the right and the wrong path.
        this.activity.numberTwoText.setText(String.valueOf(this.activity.numberTwo));
        this.activity.questionMarkImage.setVisibility(View.GONE);
        this.activity.warningText.setVisibility(View.GONE);
        // With no clickSoundPlayer, both sounds stop. With more than 3 wrong, wrongSound stops.
        // Otherwise correctSound stops only once 10 answers are in, e.g. 8 correct + 2 wrong.
        if (MainActivity.clickSoundPlayer == null) {
            this.activity.correctSound.stop();
            this.activity.wrongSound.stop();
        } else if (ScoreTracker.wrongCount <= 3) {
            if ((ScoreTracker.correctCount + ScoreTracker.wrongCount) == 10 && ScoreTracker.wrongCount <= 3) {
                this.activity.correctSound.stop();
            }
        } else {
            this.activity.wrongSound.stop();
        }

        // Runs after the counters change, so checkResult sees this answer. The cards are then
        // disabled so further taps cannot score the question twice.
        this.activity.checkResult();
        this.activity.choiceCard1.setEnabled(false);
        this.activity.choiceCard2.setEnabled(false);
        this.activity.choiceCard3.setEnabled(false);
        this.activity.choiceCard4.setEnabled(false);
    }
}
