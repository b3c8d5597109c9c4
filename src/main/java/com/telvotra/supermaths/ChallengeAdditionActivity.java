/*
 * Runs one timed addition question of a ten-question challenge. onCreate reads the stored level,
 * picks two operands in that level's range, builds a two-value option set holding the true sum and
 * one distinct distractor, and starts a six-second countdown. The icon listeners receive the sum
 * and the timer; a time-out counts as a wrong answer and calls afterAnswer itself. Progress lives
 * in ScoreTracker's static counters, so it outlasts this activity instance, and afterAnswer
 * chooses between a win dialog, a lose dialog or arming the next-question card. Pausing cancels
 * the timer and finishes the screen, and destruction releases the sound players and dismisses the
 * dialogs.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;

import app.listeners.ChallengeAdditionAdClickListener;
import app.listeners.ChallengeAdditionAdListener;
import app.listeners.ChallengeAdditionAdShowClick;
import app.listeners.ChallengeAdditionIgnoringListener;
import app.listeners.ChallengeAdditionLoadAdListener;
import app.listeners.ChallengeAdditionRestartListener;
import app.listeners.ChallengeAdditionCorrectIconListener;
import app.listeners.ChallengeAdditionShowAdListener;
import app.listeners.ChallengeAdditionWrongIconListener;
import app.listeners.ChallengeNextClickListener;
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
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ChallengeAdditionActivity extends AppCompatActivity {

    /**
     * The correct and wrong counts are reset to this value; the question counter resets to 1
     * instead.
     */
    public static final int INITIAL_VALUE = 0;
    public ConstraintLayout baseLayout;
    public ScoreTracker scoreTracker;
    public UserDatabaseHelper levelStore;
    public TextView questionOneText, questionTwoText, guessText, countDownText, counterText, correctAnswerText,
            wrongAnswerText, warningText, resultText;
    public ImageView timerImage, thumbUpImage, thumbDownImage, correctImage, wrongImage;
    public CardView firstOptionCard, secondOptionCard, nextQuestionCard;
    /**
     * Operands of the current sum. They are assigned only for levels 1, 2 and 3 and otherwise stay
     * at their default 0.
     */
    public int firstNumber, secondNumber;
    public MediaPlayer correctSound, wrongSound, winSound, loseSound;
    public Dialog winDialog, loseDialog;
    /**
     * Six-second timer for the current question. It is handed to both answer listeners and
     * cancelled on back press and on pause.
     */
    public CountDownTimer countDownTimer;
    /**
     * Null until the load callback in onCreate succeeds, and set back to null if loading fails, so
     * any reader has to check it first.
     */
    public InterstitialAd interstitialAd;

    /**
     * Puts the shared static counters back to the start of a challenge: zero correct, zero wrong,
     * question 1.
     */
    public static void resetScores(ChallengeAdditionActivity challengeAdditionActivity) {
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Stops the countdown so onFinish cannot score a time-out for a question the user has
        // already left.
        countDownTimer.cancel();
        ScoreTracker.correctCount = 0; //reset the values if user
        ScoreTracker.wrongCount = 0;  //back key is pressed.
        ScoreTracker.questionNumber = 1;
        finish();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Throws NullPointerException if the theme supplies no action bar, rather than skipping
        // the hide.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Runs before setContentView so the layout's strings are inflated in the saved language.
        setLanguage();
        setContentView(R.layout.activity_challenge_addition);

        baseLayout = findViewById(R.id.additionChallengeBase);

        questionOneText = findViewById(R.id.text_view_challenge_add_question_container_1);
        questionTwoText = findViewById(R.id.text_view_challenge_add_question_container_2);

        guessText = findViewById(R.id.textViewChallengeAddGuess);
        countDownText = findViewById(R.id.textViewCountDownChallengeAdd);
        counterText = findViewById(R.id.textViewChallengeAddCounter);
        correctAnswerText = findViewById(R.id.textViewChallengeAddCorrectAnswer);
        wrongAnswerText = findViewById(R.id.textViewChallengeAddWrongAnswer);
        warningText = findViewById(R.id.textViewChallengeAdditionWarning);
        timerImage = findViewById(R.id.imageViewTimerChallengeAdd);
        resultText = findViewById(R.id.text_view_challenge_add_answer);
        thumbUpImage = findViewById(R.id.image_view_challenge_add_thumb_up);
        thumbDownImage = findViewById(R.id.image_view_challenge_add_thumb_down);

        firstOptionCard = findViewById(R.id.cardViewChallengeAddFirstOption);
        secondOptionCard = findViewById(R.id.cardViewChallengeAddSecondOption);

        correctImage = findViewById(R.id.imageViewChallengeAddCorrect);
        wrongImage = findViewById(R.id.imageViewChallengeAddWrong);
        nextQuestionCard = findViewById(R.id.cardViewChallangeAddNextQuestion);


        // Masks uiMode down to its night bits; in dark mode the base layout gets a gray
        // background.
        if ((getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        MobileAds.initialize(this, ChallengeAdditionIgnoringListener.INSTANCE);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback fires later, after onCreate returns, so interstitialAd is still unset for
        // the rest of this method.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

        AdView adView = findViewById(R.id.adViewChallengeAddition);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        levelStore = new UserDatabaseHelper(this);
        // The stored level picks the range. secondNumber and the distractor come from Math.random
        // scaled by 10, 100 or 1000, plus 1, then truncated.
        int level = levelStore.getLevel();

        if (level == 1) {

            firstNumber = (int) AppUtils.randomInRange(10.0, 1.0);

            // Truncation maps Math.random in [0,1) to 1..10: 0.57 * 10 + 1 = 6.7 becomes 6, and
            // 0.999 gives 10.
            secondNumber = (int) (Math.random() * 10.0 + 1.0);

        } else if (level == 2) {

            firstNumber = (int) AppUtils.randomInRange(100.0, 1.0);

            secondNumber = (int) (100.0 * Math.random() + 1.0);

        } else if (level == 3) {

            firstNumber = (int) AppUtils.randomInRange(1000.0, 1.0);

            secondNumber = (int) (Math.random() * 1000.0 + 1.0);

        }
        // The true answer. It is passed to both icon listeners and is the first entry in the
        // option set.
        int result = firstNumber + secondNumber;

        //initializing media players.
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        // Counts read through this reference are static, so they carry over from earlier
        // questions.
        scoreTracker = ScoreTracker.getInstance();

        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);

        //count down timer.
        long startTime = TimeUnit.SECONDS.toMillis(6);
        countDownTimer = new CountDownTimer(startTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timerString = String.format(Locale.ENGLISH,
                        "%2d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1);
                countDownText.setText(timerString);
            }

            @Override
            public void onFinish() {
                // A time-out is scored as a wrong answer: the timer and warning are hidden, the
                // thumb-down and next-question card are shown, and the wrong count is incremented.
                countDownText.setVisibility(View.GONE);
                timerImage.setVisibility(View.GONE);
                thumbDownImage.setVisibility(View.VISIBLE);
                resultText.setText(getText(R.string.TimeUp));
                nextQuestionCard.setVisibility(View.VISIBLE);
                warningText.setVisibility(View.GONE);
                scoreTracker.incrementWrong();
                wrongAnswerText.setText(String.valueOf(scoreTracker.wrongCount));
                wrongSound.start();
                // When MainActivity.backgroundMusic is null, the sound is stopped right after it
                // starts.
                if (MainActivity.backgroundMusic == null) {
                    wrongSound.stop();
                }
                // afterAnswer runs before the icons are disabled; disabling them blocks an answer
                // after time is up.
                afterAnswer();
                correctImage.setEnabled(false);
                wrongImage.setEnabled(false);
            }
        }.start();

        questionOneText.setText(String.valueOf(firstNumber));
        questionTwoText.setText(String.valueOf(secondNumber));

        // The sum is shown only briefly, because the option loop below always runs and overwrites
        // guessText.
        guessText.setText(String.valueOf(firstNumber + secondNumber));

        Set<Integer> numberSet = new LinkedHashSet<>();   //Using LinkedHashSet to ensure unique values.
        numberSet.add(result);

        // The loop adds random values from the level's range until one differs from the sum. A
        // draw equal to the sum is rejected by the set and retried, which leaves exactly two
        // options with the sum first.
        while (true) {
            if (numberSet.size() >= 2) {
                break;
            }

            if (level == 1) {
                numberSet.add((int) (Math.random() * 10.0 + 1.0));
            } else if (level == 2) {
                numberSet.add((int) (Math.random() * 100.0 + 1.0));
            } else if (level == 3) {
                numberSet.add((int) (Math.random() * 1000.0 + 1.0));
            }

        }

        // Each pass picks a random index in the two-element list and shows the text that
        // AppUtils.swapAndGetText returns; only the last pass's text stays on screen.
        ArrayList<Integer> numberList = new ArrayList<>(numberSet);
        Random r = new Random();
        for (int j = 0; j < numberList.size(); j++) {
            int randomIndexToSwap = r.nextInt(numberList.size());
            String guessChallengeAdd = AppUtils.swapAndGetText(numberList, j, randomIndexToSwap,
                    numberList.get(randomIndexToSwap), j, 0);
            guessText.setText(guessChallengeAdd);
        }

        // Each icon listener gets the true sum and this question's timer.
        correctImage.setOnClickListener(new ChallengeAdditionCorrectIconListener(this, result, countDownTimer));

        wrongImage.setOnClickListener(new ChallengeAdditionWrongIconListener(this, result, countDownTimer));

        // The labels show the static totals, so a reopened screen continues the running score.
        String correctCount = String.valueOf(scoreTracker.correctCount);
        String wrongCount = String.valueOf(scoreTracker.wrongCount);
        String questionCount = AppUtils.formatCounter(new StringBuilder(), scoreTracker.questionNumber, "/10");

        correctAnswerText.setText(correctCount);
        wrongAnswerText.setText(wrongCount);
        counterText.setText(questionCount);

    }

    /**
     * Reads the saved language code from the "Settings" preferences (default empty), applies its
     * locale to the base context's resources and writes the same code back.
     */
    public void setLanguage() {
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language_code = preferences.getString("My_Lang", "");
        Locale locale = AppUtils.toLocale(language_code);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The shared configuration is changed in place and then pushed back, so later resource
        // lookups use this locale.
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor preferences_editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        preferences_editor.putString("My_Lang", language_code);
        preferences_editor.apply();
    }

    //shows the result dialog when the game ends, otherwise sets up the next question.
    public void afterAnswer() {
        int score = levelStore.getUserScore();
        // A win needs all ten questions answered with at most three wrong; 7 right and 3 wrong
        // wins and raises the stored user score by one. A fourth wrong answer loses at once, even
        // before ten, so 2 right and 4 wrong shows the lose dialog. Otherwise the next-question
        // card is armed.
        if ((scoreTracker.correctCount + scoreTracker.wrongCount == 10) && scoreTracker.wrongCount <= 3) {
            score++;
            levelStore.setUserScore(score);
            winDialog.setContentView(R.layout.win_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
            // Back presses and outside taps leave the dialog open, so it is left through its own
            // controls.
            winDialog.setCancelable(false);
            TextView correctCount, wrongCount;
            correctCount = winDialog.findViewById(R.id.tvCorrectCountWin);
            wrongCount = winDialog.findViewById(R.id.tvWrongCountWin);
            AppUtils.setCountTexts(scoreTracker.wrongCount, correctCount, String.valueOf(scoreTracker.correctCount), wrongCount);
            CardView contentOkay = winDialog.findViewById(R.id.cardViewWinOkay);
            contentOkay.setOnClickListener(new ChallengeAdditionAdClickListener(this));
            CardView contentAgain = winDialog.findViewById(R.id.cardViewWinAgain);
            contentAgain.setOnClickListener(new ChallengeNextClickListener(this));
            ImageView closeButton = winDialog.findViewById(R.id.imageViewWinCloseButton);
            closeButton.setOnClickListener(new ChallengeAdditionAdShowClick(this));

            winDialog.show();
            winSound.start();
        } else if (scoreTracker.wrongCount <= 3) {
            nextQuestionCard.setOnClickListener(new ChallengeAdditionRestartListener(this));
        } else {
            loseDialog.setContentView(R.layout.lose_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
            loseDialog.setCancelable(false);
            TextView correctCount, wrongCount;
            correctCount = loseDialog.findViewById(R.id.tvCorrectCountLose);
            wrongCount = loseDialog.findViewById(R.id.tvWrongCountLose);
            AppUtils.setCountTexts(scoreTracker.wrongCount, correctCount, String.valueOf(scoreTracker.correctCount), wrongCount);
            CardView contentOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
            contentOkay.setOnClickListener(new ChallengeAdditionAdListener(this));
            CardView contentAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
            contentAgain.setOnClickListener(new ChallengeAdditionShowAdListener(this));
            ImageView closeButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
            closeButton.setOnClickListener(new ChallengeAdditionLoadAdListener(this));

            loseDialog.show();
            loseSound.start();
        }

        // Without background music, the win and lose sounds are stopped right after starting; both
        // are stopped whichever dialog was shown.
        if (MainActivity.backgroundMusic == null) {
            winSound.stop();
            loseSound.stop();
        }
        // The question number advances after every answer, including the one that ends the game.
        scoreTracker.incrementQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the timer and finishes the activity, so a question cannot
        // time out in the background and is not resumed.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved locale each time the screen returns to the foreground.
        setLanguage();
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
        winSound.release();
        loseSound.release();
        winDialog.dismiss();
        loseDialog.dismiss();
    }
}
