package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvotra.supermaths.ExamSubtractionActivity;
import com.telvotra.supermaths.MainActivity;
import com.telvotra.supermaths.R;

import app.score.ScoreTracker;

import java.util.Objects;

/**
 * Scores a pick of the third choice card. answerValue is the correct result and is compared as
 * text against each card's label.
 */
public final class ExamSubtractionAnswerClick implements View.OnClickListener {
    public final ExamSubtractionActivity activity;
    public final int answerValue;

    public ExamSubtractionAnswerClick(ExamSubtractionActivity activity, int answerValue) {
        this.activity = activity;
        this.answerValue = answerValue;
    }



    @Override
    public final void onClick(View view) {
        ExamSubtractionActivity ActivityObj = activity;
        int valueObj = answerValue;
        String correctResultStr = String.valueOf(valueObj);
        // Only choice3's label decides right or wrong. The other labels are checked just to find
        // which card holds the right answer.
        if (!ActivityObj.choice3Text.getText().equals(correctResultStr)) {
            // a wrong choice: show the chosen card and mark the third card as wrong
            if (ActivityObj.choice1Text.getText().equals(correctResultStr)){
                CardView ActivityObjToScore = ActivityObj.choice1Card;
                // "#FF21F409" is #AARRGGBB with full alpha. The green marks the card that carries
                // the correct value.
                ActivityObjToScore.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                CardView activityChecker = ActivityObj.choice3Card;
                // -65536 is 0xFFFF0000, opaque red, marking the third card as the wrong pick.
                activityChecker.setCardBackgroundColor(-65536);
                // 0 is View.VISIBLE.
                ActivityObj.thumbDownImage.setVisibility(0);
                ActivityObj.answerText.setText((CharSequence)ActivityObj.getString(R.string.WrongAnswer));
                ActivityObj.wrongSoundPlayer.start();
                ActivityObj.quizScore.incrementWrong();
                TextView wrongText = ActivityObj.wrongAnswerText;
                // The counts are static on ScoreTracker and shared by every tracker. This call
                // only throws when quizScore is null.
                Objects.requireNonNull(ActivityObj.quizScore);
                wrongText.setText((CharSequence)String.valueOf(ScoreTracker.wrongCount));
            } else if (ActivityObj.choice2Text.getText().equals(correctResultStr)) {
                CardView chosenCard = ActivityObj.choice2Card;
                chosenCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                CardView activityChecker = ActivityObj.choice3Card;
                activityChecker.setCardBackgroundColor(-65536);
                ActivityObj.thumbDownImage.setVisibility(0);
                ActivityObj.answerText.setText((CharSequence)ActivityObj.getString(R.string.WrongAnswer));
                ActivityObj.wrongSoundPlayer.start();
                ActivityObj.quizScore.incrementWrong();
                TextView wrongText = ActivityObj.wrongAnswerText;
                Objects.requireNonNull(ActivityObj.quizScore);
                wrongText.setText((CharSequence)String.valueOf(ScoreTracker.wrongCount));
            } else if (ActivityObj.choice4Text.getText().equals(correctResultStr)) {
                CardView chosenCard = ActivityObj.choice4Card;
                chosenCard.setCardBackgroundColor(Color.parseColor("#FF21F409"));
                CardView activityChecker = ActivityObj.choice3Card;
                activityChecker.setCardBackgroundColor(-65536);
                ActivityObj.thumbDownImage.setVisibility(0);
                ActivityObj.answerText.setText((CharSequence)ActivityObj.getString(R.string.WrongAnswer));
                ActivityObj.wrongSoundPlayer.start();
                ActivityObj.quizScore.incrementWrong();
                TextView wrongText = ActivityObj.wrongAnswerText;
                Objects.requireNonNull(ActivityObj.quizScore);
                wrongText.setText((CharSequence)String.valueOf(ScoreTracker.wrongCount));
            }
        } else {
            CardView ActivityObjCorrectText = ActivityObj.choice3Card;
            ActivityObjCorrectText.setCardBackgroundColor(Color.parseColor("#FF21F409"));
            ActivityObj.thumbUpImage.setVisibility(0);
            ActivityObj.answerText.setText((CharSequence)ActivityObj.getString(R.string.CorrectAnswer));
            ActivityObj.correctSoundPlayer.start();
            ActivityObj.quizScore.incrementCorrect();
            TextView correctText = ActivityObj.tvCorrectAnswer;
            Objects.requireNonNull(ActivityObj.quizScore);
            correctText.setText((CharSequence)String.valueOf(ScoreTracker.correctCount));
        }

        TextView numberText = ActivityObj.numberTwoText;
        // Puts the correct value into the question's blank. 8 below is View.GONE, hiding the
        // question mark and the warning.
        numberText.setText((CharSequence)String.valueOf(valueObj));
        ActivityObj.questionMarkImage.setVisibility(8);
        ActivityObj.warningText.setVisibility(8);
        // Without the shared click player, both answer sounds are stopped at once.
        if (MainActivity.clickSoundPlayer == null) {
            ActivityObj.correctSoundPlayer.stop();
            ActivityObj.wrongSoundPlayer.stop();
        } else {
            int activityQuizScore;
            Objects.requireNonNull(ActivityObj.quizScore);
            activityQuizScore = ScoreTracker.wrongCount;
            MediaPlayer activityWrongSoundPlayer;
            // More than 3 wrong stops the wrong sound. With at most 3 wrong, the correct sound
            // stops only once ten answers are in, e.g. 7 correct plus 3 wrong.
            if (activityQuizScore <= 3) {
                Objects.requireNonNull(ActivityObj.quizScore);
                activityQuizScore = ScoreTracker.correctCount;
                Objects.requireNonNull(ActivityObj.quizScore);
                if ((activityQuizScore + ScoreTracker.wrongCount) == 10) {
                    Objects.requireNonNull(ActivityObj.quizScore);
                    activityQuizScore = ScoreTracker.wrongCount;
                    if (activityQuizScore <= 3) {
                        activityWrongSoundPlayer = ActivityObj.correctSoundPlayer;
                        activityWrongSoundPlayer.stop();
                    }
                }
            } else {
                activityWrongSoundPlayer = ActivityObj.wrongSoundPlayer;
                activityWrongSoundPlayer.stop();
            }
        }

        ActivityObj.showResultDialog();
        // The cards are disabled after the dialog so no card can be scored twice for this
        // question.
        ActivityObj.choice1Card.setEnabled(false);
        ActivityObj.choice2Card.setEnabled(false);
        ActivityObj.choice3Card.setEnabled(false);
        ActivityObj.choice4Card.setEnabled(false);
    }
}
