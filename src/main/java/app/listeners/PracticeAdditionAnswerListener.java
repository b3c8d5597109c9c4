/*
 * Handles a tap on the first choice card in addition practice. A match on card 1 turns it green
 * with a thumbs-up. Otherwise the card holding the answer goes green and card 1 red with a
 * thumbs-down. No score is kept; the listener schedules the activity's delayed task and disables
 * all four choices.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeAdditionActivity;
import com.telvotra.supermaths.R;

public final class PracticeAdditionAnswerListener implements View.OnClickListener {
    public final PracticeAdditionActivity activity;
    /**
     * This is the correct sum. It is compared as its decimal string, so 15 must appear as "15".
     */
    public final int answer;

    public PracticeAdditionAnswerListener(PracticeAdditionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }
    @Override
    public final void onClick(View view) {
        String correctOption = String.valueOf(answer);
        if (activity.choiceText1.getText().equals(correctOption)) {
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUp.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();

        } else if (activity.choiceText2.getText().equals(correctOption)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        } else if (activity.choiceText3.getText().equals(correctOption)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        } else if (activity.choiceText4.getText().equals(correctOption)) {
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard1.setCardBackgroundColor(Color.RED);
            activity.thumbDown.setVisibility(View.VISIBLE);
            activity.answerText.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        }
        // If the click sound player is null, both sounds are stopped straight after starting,
        // which silences the feedback.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        // The delayed task is what moves practice on, since every card is disabled right after.
        activity.scheduleDelayedTask();
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
