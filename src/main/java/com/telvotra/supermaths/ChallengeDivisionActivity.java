/*
 * Runs one timed division question of a ten-question challenge and decides the challenge's
 * outcome. onCreate builds an even dividend sized by the stored level, picks an exact divisor, and
 * shows one candidate answer that the player judges with the correct or wrong icon, handled by
 * listener classes. A six-second CountDownTimer counts an expired question as wrong and calls
 * showResultDialog. The counts live in the ScoreTracker from getInstance(), not in the activity,
 * so they carry across questions until onBackPressed or resetScore clears them. showResultDialog
 * grants a cup after ten answers with at most three wrong, ends the challenge after a fourth wrong
 * answer, and otherwise arms the next-question card.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ChallengeDivisionAdClick;
import app.listeners.ChallengeDivisionAdClickListener;
import app.listeners.ChallengeDivisionAdLoadClick;
import app.listeners.ChallengeDivisionAdRetryClick;
import app.listeners.ChallengeDivisionCorrectIconListener;
import app.listeners.ChallengeDivisionWrongIconListener;
import app.listeners.ChallengeDivisionClickListener;
import app.listeners.ChallengeDivisionInitListener;
import app.listeners.ChallengeDivisionNextClickListener;
import app.listeners.ChallengeDivisionRestartClickListener;
import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ChallengeDivisionActivity extends AppCompatActivity {

    /**
     * Value that onBackPressed writes back into the correct and wrong counts to start a challenge
     * from zero.
     */
    public static final int INITIAL_STATE = 0;
    public TextView counterText, correctCountText, wrongCountText, warningText, answerText, countDownText, guessText, dividendText, divisorText;
    public ImageView timerImage, correctImage, wrongImage, thumbUpImage, thumbDownImage;
    public MediaPlayer correctSound, wrongSound, winSoundPlayer, loseSoundPlayer;
    public CountDownTimer countDownTimer;
    public ConstraintLayout baseLayout;
    public CardView nextQuestionCard, firstOptionCard, secondOptionCard;
    public Dialog winDialog,loseDialog;
    public UserDatabaseHelper progress;
    public ScoreTracker scoreTracker;
    /**
     * Set once in onCreate; divisor is always a proper divisor of dividend, so dividend / divisor
     * is exact.
     */
    public int dividend, divisor;
    public InterstitialAd interstitialAd;

    /**
     * Clears the same ScoreTracker fields as onBackPressed, so the next question starts a fresh
     * challenge at 1/10.
     */
    public static void resetScore(ChallengeDivisionActivity activity) {
        activity.scoreTracker.correctCount = 0;
        activity.scoreTracker.wrongCount = 0;
        activity.scoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Cancelling stops a pending onFinish from counting a timeout and opening a dialog after
        // the screen is left.
        countDownTimer.cancel();
        // Leaving by back abandons the challenge, so the counts return to zero and the counter to
        // question 1.
        scoreTracker.correctCount = INITIAL_STATE;
        scoreTracker.wrongCount = INITIAL_STATE;
        scoreTracker.questionNumber = 1;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        applySavedLanguage();
        setContentView(R.layout.activity_challenge_division);
        baseLayout = findViewById(R.id.divisionChallengeBase);
        dividendText = findViewById(R.id.text_view_challenge_div_question_container_1);
        divisorText = findViewById(R.id.text_view_challenge_div_question_container_2);
        guessText = findViewById(R.id.textViewChallengeDivGuess);
        countDownText = findViewById(R.id.textViewCountDownChallengeDiv);
        counterText = findViewById(R.id.textViewChallengeDivCounter);
        correctCountText = findViewById(R.id.textViewChallengeDivCorrectAnswer);
        wrongCountText = findViewById(R.id.textViewChallengeDivWrongAnswer);
        warningText = findViewById(R.id.textViewChallengeDivisionWarning);
        timerImage = findViewById(R.id.imageViewTimerChallengeDiv);
        answerText = findViewById(R.id.text_view_challenge_div_answer);
        thumbUpImage = findViewById(R.id.image_view_challenge_div_thumb_up);
        thumbDownImage = findViewById(R.id.image_view_challenge_div_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewChallengeDivFirstOption);
        secondOptionCard = findViewById(R.id.cardViewChallengeDivSecondOption);
        correctImage = findViewById(R.id.imageViewChallengeDivCorrect);
        wrongImage = findViewById(R.id.imageViewChallengeDivWrong);
        nextQuestionCard = findViewById(R.id.cardViewChallangeDivNextQuestion);

        // Only the night bits of uiMode are compared, so other mode flags do not affect the gray
        // background.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            baseLayout.setBackgroundColor(Color.GRAY);
        }
        MobileAds.initialize(this, ChallengeDivisionInitListener.INSTANCE);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result arrives later: interstitialAd stays null until onAdLoaded() delivers it, and onAdFailedToLoad()
        // sets it back to null on failure, so readers must null-check it.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
        // Separate banner ad, loaded independently of the interstitial above.
        AdView challengeDivisionAd = findViewById(R.id.adViewChallengeDivision);
        AdRequest adRequestChallengeDivision = new AdRequest.Builder().build();
        challengeDivisionAd.loadAd(adRequestChallengeDivision);
        int result;
        progress = new UserDatabaseHelper(this);
        int level = progress.getLevel();

        // an even dividend whose range grows with the level
        if (level == 1) {
            // The cast truncates the sum before doubling: random in [0,10) plus 3 gives 3..12, so
            // level 1 yields 6..24, level 2 yields 6..104 and level 3 yields 6..1004.
            dividend = (int) ((Math.random() * 10) + 3) * 2;
        } else if (level == 2) {
            dividend = (int) ((Math.random() * 50) + 3) * 2;
        } else if (level == 3) {
            dividend = (int) ((Math.random() * 500) + 3) * 2;
        }

        // pick a random proper divisor so the division has no remainder
        ArrayList<Integer> generatedDivisor = new ArrayList<>();
        // Candidates exclude 1 and the dividend itself; an even dividend of at least 6 always has
        // 2, so the list is not empty for levels 1 to 3. Example: 12 gives [2, 3, 4, 6].
        for (int j = 2; j < dividend; j++) {
            if (dividend % j == 0) {
                generatedDivisor.add(j);
            }
        }
        // Truncating random times size gives an index from 0 to size - 1; with [2, 3, 4, 6] each
        // divisor has a one in four chance.
        divisor = generatedDivisor.get((int) (Math.random() * generatedDivisor.size()));
        result = dividend / divisor;


        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSoundPlayer = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSoundPlayer = MediaPlayer.create(this, R.raw.cup_lose_sound);

        scoreTracker = ScoreTracker.getInstance();
        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);
        // Six seconds with a one-second tick interval.
        long seconds = 6;
        long milliseconds = TimeUnit.SECONDS.toMillis(seconds);
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so adding 1 shows 6 down to 1 instead of 5 down to 0; for
                // example 5,400 ms left shows 6. "%2d" pads single digits to two characters.
                String timerText = String.format(Locale.ENGLISH, "%2d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1);

                countDownText.setText(timerText);
            }

            @Override
            public void onFinish() {
                // Timeout path: it is scored like a wrong answer, the next-question card appears,
                // and both answer icons are disabled so a late tap is not counted as well.
                countDownText.setVisibility(View.GONE);
                timerImage.setVisibility(View.GONE);
                thumbDownImage.setVisibility(View.VISIBLE);
                answerText.setText(getText(R.string.TimeUp));
                nextQuestionCard.setVisibility(View.VISIBLE);
                warningText.setVisibility(View.GONE);
                scoreTracker.incrementWrong();
                wrongCountText.setText(String.valueOf(scoreTracker.wrongCount));
                wrongSound.start();
                // A null MainActivity.backgroundMusic, set by the menu when music is off, silences
                // the effect right after it starts.
                if (MainActivity.backgroundMusic == null) {
                    wrongSound.stop();
                }
                showResultDialog();
                correctImage.setEnabled(false);
                wrongImage.setEnabled(false);
            }
        }.start();

        dividendText.setText(String.valueOf(dividend));
        divisorText.setText(String.valueOf(divisor));
        // Provisional text; the shuffle below overwrites it with whichever option ends up first.
        guessText.setText(String.valueOf(dividend / divisor));

        // The true quotient given to both icon listeners, together with the timer they receive.
        final int resultFinal = result;

        int randomGuess;

        // the right answer plus one distinct random option
        Set<Integer> guess = new LinkedHashSet<>();
        // The set drops duplicates, so the loop runs until a random value differs from the answer.
        // Distractors use the dividend ranges, such as even 6..24 at level 1, so they may be far
        // from the quotient.
        guess.add(resultFinal);
        while (guess.size() < 2) {
            if (level == 1) {
                randomGuess = (int) ((Math.random() * 10) + 3) * 2;
            } else if (level == 2) {
                randomGuess = (int) ((Math.random() * 50) + 3) * 2;
            } else if (level == 3) {
                randomGuess = (int) ((Math.random() * 500) + 3) * 2;
            } else {
                continue;
            }

            guess.add(randomGuess);
        }
        List<Integer> guessResultList = new ArrayList<>(guess);
        Random rand = new Random();
        // Swaps each slot with a random slot; after the last pass the shown option is element 0,
        // so the displayed number is either the answer or the distractor.
        for (int i = 0; i < guessResultList.size(); i++) {
            int randomIndexToSwap = rand.nextInt(guessResultList.size());
            int temp = guessResultList.get(randomIndexToSwap);
            guessResultList.set(randomIndexToSwap, guessResultList.get(i));
            guessResultList.set(i, temp);

            String option1 = String.valueOf(guessResultList.get(0));
            guessText.setText(option1);
        }

        correctImage.setOnClickListener(new ChallengeDivisionCorrectIconListener(this, resultFinal, countDownTimer));
        wrongImage.setOnClickListener(new ChallengeDivisionWrongIconListener(this, resultFinal, countDownTimer));


            // Counts come from the ScoreTracker, so they show totals from earlier questions of the
            // same challenge.
            correctCountText.setText(String.valueOf(scoreTracker.correctCount));
            wrongCountText.setText(String.valueOf(scoreTracker.wrongCount));

            // Shows progress as, for example, "3/10".
            String questionCount = String.valueOf(scoreTracker.questionNumber) +
                    "/10";

            counterText.setText(questionCount);

    }

    /**
     * Runs before setContentView in onCreate so the layout is inflated with the stored language.
     * It reads "My_Lang" from "Settings", makes that locale the default, updates the base
     * context's configuration, and writes the same value back.
     */
    public void applySavedLanguage() {

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String languageToLoad = prefs.getString("My_Lang", "");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();
    }


    /**
     * Called with the counts already updated for the current answer. Three outcomes: ten answers
     * with at most three wrong is a win, fewer answers with at most three wrong continues, and
     * more than three wrong is a loss at any point.
     */
    public final void showResultDialog() {
        int score = progress.getUserScore();
        // Example: 8 correct and 2 wrong wins and adds one cup to the stored user score; 6 correct
        // and 4 wrong falls to the loss branch.
        if (scoreTracker.correctCount + scoreTracker.wrongCount == 10 && scoreTracker.wrongCount <= 3) {
            progress.setUserScore(score + 1);
            winDialog.setContentView(R.layout.win_layout);
            // Transparent, so only the layout's own background shows.
            winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the dialog closes only through its buttons, each wired to a
            // listener.
            winDialog.setCancelable(false);
            TextView correctCountWin = winDialog.findViewById(R.id.tvCorrectCountWin);
            TextView wrongCountWin = winDialog.findViewById(R.id.tvWrongCountWin);

            String correctWinScore = String.valueOf(scoreTracker.correctCount);
            correctCountWin.setText(correctWinScore);
            wrongCountWin.setText(String.valueOf(scoreTracker.wrongCount));
            CardView okayButton = winDialog.findViewById(R.id.cardViewWinOkay);
            okayButton.setOnClickListener(new ChallengeDivisionAdClickListener(this));
            CardView playAgainButton = winDialog.findViewById(R.id.cardViewWinAgain);
            playAgainButton.setOnClickListener(new ChallengeDivisionAdRetryClick(this));
            ImageView closeWinDialog = winDialog.findViewById(R.id.imageViewWinCloseButton);
            closeWinDialog.setOnClickListener(new ChallengeDivisionAdLoadClick(this));
            winDialog.show();
            winSoundPlayer.start();

        } else if (scoreTracker.wrongCount <= 3) {
            // Mid-challenge, the next-question card is wired so the player can move on.
            nextQuestionCard.setOnClickListener(new ChallengeDivisionRestartClickListener(this));

        } else {

            // Reached as soon as wrongCount exceeds 3, for example 4 wrong after 5 questions, so
            // the challenge can end before ten answers.
            loseDialog.setContentView(R.layout.lose_layout);
            loseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loseDialog.setCancelable(false);
            TextView correctCountLose = loseDialog.findViewById(R.id.tvCorrectCountLose);
            TextView wrongCountLose = loseDialog.findViewById(R.id.tvWrongCountLose);
            String correctLoseScore = String.valueOf(scoreTracker.correctCount);
            correctCountLose.setText(correctLoseScore);
            wrongCountLose.setText(String.valueOf(scoreTracker.wrongCount));
            CardView okayButton = loseDialog.findViewById(R.id.cardViewLoseOkay);
            okayButton.setOnClickListener(new ChallengeDivisionAdClick(this));
            CardView playAgainButton = loseDialog.findViewById(R.id.cardViewLoseAgain);
            playAgainButton.setOnClickListener(new ChallengeDivisionClickListener(this));
            ImageView closeLoseDialog = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
            closeLoseDialog.setOnClickListener(new ChallengeDivisionNextClickListener(this));
            loseDialog.show();
            loseSoundPlayer.start();
        }

        // Same null-music check as the answer sounds; both players are stopped whichever dialog
        // was shown.
        if (MainActivity.backgroundMusic == null) {
            winSoundPlayer.stop();
            loseSoundPlayer.stop();
        }
        // Runs on every branch, so the question number advances after each answered or timed-out
        // question.
        scoreTracker.incrementQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the timer so no timeout is recorded, and ends the question;
        // unlike onBackPressed, the ScoreTracker counts are kept.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on each return in case the stored language changed meanwhile.
        applySavedLanguage();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The question's players are freed with the screen, and a result dialog still shown
        // is closed with it.
        correctSound.release();
        wrongSound.release();
        winSoundPlayer.release();
        loseSoundPlayer.release();
        winDialog.dismiss();
        loseDialog.dismiss();
    }
}
