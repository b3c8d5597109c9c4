/*
 * Handles a tap on the third choice card in subtraction practice. If card 3 holds the answer, it
 * turns green with a thumbs-up. Otherwise the card that holds the answer turns green and card 3
 * red. No score is kept; after the sound handling it asks the activity to schedule the next
 * question and disables all four cards.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;
import com.telvotra.supermaths.R;

public final class PracticeSubtractionAnswerListener implements View.OnClickListener {
    public final PracticeSubtractionActivity activity;
    /**
     * This is the correct difference. It is compared as decimal text, so 4 matches only "4".
     */
    public final int answer;

    public PracticeSubtractionAnswerListener(PracticeSubtractionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        String correctOption = String.valueOf(answer);
        if (activity.choiceView3.getText().equals(correctOption)) {
            activity.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.thumbUpView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.CorrectAnswer));
            activity.correctSound.start();

        } else if (activity.choiceView1.getText().equals(correctOption)) {
            activity.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        } else if (activity.choiceView2.getText().equals(correctOption)) {
            activity.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        } else if (activity.choiceView4.getText().equals(correctOption)) {
            activity.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            activity.choiceCard3.setCardBackgroundColor(Color.RED);
            activity.thumbDownView.setVisibility(View.VISIBLE);
            activity.answerView.setText(activity.getString(R.string.WrongAnswer));
            activity.wrongSound.start();

        }
        // A null click sound player means sound is off, so both sounds are stopped right after one
        // was started.
        if (MainActivity.clickSoundPlayer == null) {
            activity.correctSound.stop();
            activity.wrongSound.stop();
        }
        // The next question is scheduled before the cards are locked. The cards stay locked until
        // the activity moves on.
        activity.scheduleNextQuestion();
        activity.choiceCard1.setEnabled(false);
        activity.choiceCard2.setEnabled(false);
        activity.choiceCard3.setEnabled(false);
        activity.choiceCard4.setEnabled(false);
    }
}
