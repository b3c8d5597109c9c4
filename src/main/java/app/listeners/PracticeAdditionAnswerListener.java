package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeAdditionActivity;
import com.telvotra.supermaths.R;

/**
 * Answer handler for card 1 of four. A choice matches when its shown text equals
 * String.valueOf(answer), e.g. 12 matches "12".
 */
public final class PracticeAdditionAnswerListener implements View.OnClickListener {
    public final PracticeAdditionActivity activity;
    public final int answer;

    public PracticeAdditionAnswerListener(PracticeAdditionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }
    @Override
    public final void onClick(View view) {
        PracticeAdditionActivity host = activity;
        int value = answer;

        String correctOption = String.valueOf(value);
        // Card 1 holding the answer is a correct pick. Otherwise the card that does hold it is
        // highlighted and card 1 goes red. If no card matches, nothing is highlighted.
        if (host.choiceText1.getText().equals(correctOption)) {
            host.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.thumbUp.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.CorrectAnswer));
            MediaPlayer mediaPlayer = host.correctSound;
            mediaPlayer.start();

        } else if (host.choiceText2.getText().equals(correctOption)) {
            host.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard1.setCardBackgroundColor(Color.RED);
            host.thumbDown.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer2 = host.wrongSound;
            mediaPlayer2.start();

        } else if (host.choiceText3.getText().equals(correctOption)) {
            host.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard1.setCardBackgroundColor(Color.RED);
            host.thumbDown.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer3 = host.wrongSound;
            mediaPlayer3.start();

        } else if (host.choiceText4.getText().equals(correctOption)) {
            host.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard1.setCardBackgroundColor(Color.RED);
            host.thumbDown.setVisibility(View.VISIBLE);
            host.answerText.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer4 = host.wrongSound;
            mediaPlayer4.start();

        }
        // With no click player, the feedback sound just started is stopped at once.
        if (MainActivity.clickSoundPlayer == null) {
            host.correctSound.stop();
            host.wrongSound.stop();
        }
        host.scheduleDelayedTask();
        // Disabling all four cards keeps further taps from running this handler again.
        host.choiceCard1.setEnabled(false);
        host.choiceCard2.setEnabled(false);
        host.choiceCard3.setEnabled(false);
        host.choiceCard4.setEnabled(false);
    }
}
