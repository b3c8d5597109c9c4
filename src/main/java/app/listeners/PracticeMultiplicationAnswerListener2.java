package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeMultiplicationActivity;
import com.telvotra.supermaths.R;

/**
 * Handles taps on the first choice. The other cards are only used to reveal where the right answer
 * is.
 */
public final class PracticeMultiplicationAnswerListener2 implements View.OnClickListener {

    public final int expectedAnswer;
    public final PracticeMultiplicationActivity activity;

    public PracticeMultiplicationAnswerListener2(PracticeMultiplicationActivity activity, int expectedAnswer) {
        this.activity = activity;
        this.expectedAnswer = expectedAnswer;
    }

    @Override
    public final void onClick(View v) {
        PracticeMultiplicationActivity act = activity;
        String s_expectedAnswer = String.valueOf(this.expectedAnswer);

        MediaPlayer player;

        // The green is full-alpha ARGB.
        if (act.choiceView1.getText().equals(s_expectedAnswer)) {
            act.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            act.thumbUpView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getString(R.string.CorrectAnswer));
            player = act.correctSound;
            player.start();
        } else if (act.choiceView2.getText().equals(s_expectedAnswer) || act.choiceView3.getText().equals(s_expectedAnswer)
                || act.choiceView4.getText().equals(s_expectedAnswer)) {
            // Only the first matching card among 2 to 4 turns green. For example, with expected 12
            // shown on card 3, card 3 turns green and card 1 red.
            if (act.choiceView2.getText().equals(s_expectedAnswer)) {
                act.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            } else if (act.choiceView3.getText().equals(s_expectedAnswer)) {
                act.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            } else {
                act.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            }
            act.choiceCard1.setCardBackgroundColor(Color.RED);
            act.thumbDownView.setVisibility(View.VISIBLE);
            act.answerView.setText(act.getString(R.string.WrongAnswer));
            player = act.wrongSound;
            player.start();

        }
        // If no card shows the answer, no colour or sound changes, yet the next question is still
        // scheduled.
        if (MainActivity.clickSoundPlayer == null) {
            act.correctSound.stop();
            act.wrongSound.stop();
        }
        act.scheduleNextQuestion();
        // All four cards are disabled after any tap, even when no card matched.
        act.choiceCard1.setEnabled(false);
        act.choiceCard2.setEnabled(false);
        act.choiceCard3.setEnabled(false);
        act.choiceCard4.setEnabled(false);
    }

}
