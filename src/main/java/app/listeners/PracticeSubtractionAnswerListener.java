package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.PracticeSubtractionActivity;
import com.telvotra.supermaths.R;

/**
 * Answer handler for card 3 of four. A choice matches when its text equals String.valueOf(answer),
 * e.g. 4 matches "4".
 */
public final class PracticeSubtractionAnswerListener implements View.OnClickListener {
    public final PracticeSubtractionActivity activity;
    public final int answer;

    public PracticeSubtractionAnswerListener(PracticeSubtractionActivity activity, int answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        PracticeSubtractionActivity host = activity;
        int value = answer;

        String correctOption = String.valueOf(value);
        // Card 3 holding the answer is a correct pick. Otherwise the card holding it is
        // highlighted and card 3 goes red. With no match, nothing is highlighted.
        if (host.choiceView3.getText().equals(correctOption)) {
            host.choiceCard3.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.thumbUpView.setVisibility(View.VISIBLE);
            host.answerView.setText(host.getString(R.string.CorrectAnswer));
            MediaPlayer mediaPlayer = host.correctSound;
            mediaPlayer.start();

        } else if (host.choiceView1.getText().equals(correctOption)) {
            host.choiceCard1.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard3.setCardBackgroundColor(Color.RED);
            host.thumbDownView.setVisibility(View.VISIBLE);
            host.answerView.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer3 = host.wrongSound;
            mediaPlayer3.start();

        } else if (host.choiceView2.getText().equals(correctOption)) {
            host.choiceCard2.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard3.setCardBackgroundColor(Color.RED);
            host.thumbDownView.setVisibility(View.VISIBLE);
            host.answerView.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer2 = host.wrongSound;
            mediaPlayer2.start();

        } else if (host.choiceView4.getText().equals(correctOption)) {
            host.choiceCard4.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            host.choiceCard3.setCardBackgroundColor(Color.RED);
            host.thumbDownView.setVisibility(View.VISIBLE);
            host.answerView.setText(host.getString(R.string.WrongAnswer));
            MediaPlayer mediaPlayer4 = host.wrongSound;
            mediaPlayer4.start();

        }
        // With no click player, the feedback sound just started is stopped at once.
        if (MainActivity.clickSoundPlayer == null) {
            host.correctSound.stop();
            host.wrongSound.stop();
        }
        host.scheduleNextQuestion();
        // Disabling all four cards after scheduling the next question keeps taps from answering
        // twice.
        host.choiceCard1.setEnabled(false);
        host.choiceCard2.setEnabled(false);
        host.choiceCard3.setEnabled(false);
        host.choiceCard4.setEnabled(false);
    }
}
