/*
 * Runs one timed multiplication question of a ten-question challenge. onCreate picks two factors
 * in a range set by the stored level, proposes either their product or one other random number as
 * the answer, and starts a six-second countdown. An answer listener, which is given the product
 * and the timer, or the timer's onFinish records the outcome in ScoreTracker's static counters,
 * and showResult then opens a win dialog, a lose dialog, or arms the next-question card. Because
 * those counters are static, they outlive each activity instance and are reset explicitly when the
 * user backs out.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ChallengeMultiplicationAdClickListener;
import app.listeners.ChallengeMultiplicationAdClickListener2;
import app.listeners.ChallengeMultiplicationAdListener;
import app.listeners.ChallengeMultiplicationAdRequestListener;
import app.listeners.ChallengeMultiplicationAnswerListener;
import app.listeners.ChallengeMultiplicationAnswerListener2;
import app.listeners.ChallengeMultiplicationListener;
import app.listeners.ChallengeMultiplicationNextClickListener;
import app.listeners.ChallengeMultiplicationRestartListener;
import app.listeners.ChallengeMultiplicationShowListener;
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

public class ChallengeMultiplicationActivity extends AppCompatActivity {

    public TextView firstNumberText, secondNumberText, guessText, countDownText,
            counterText, correctAnswerText, wrongAnswerText, warningText, answerText;

    public CountDownTimer countDownTimer;

    public ImageView timerIcon, thumbUpIcon, thumbDownIcon, correctIcon, wrongIcon;

    public CardView firstOptionCard, secondOptionCard, nextQuestionCard;

    public Dialog winDialog, loseDialog;

    public MediaPlayer correctSound, wrongSound, winSound, loseSound;

    /**
     * Set only when the stored level is 1, 2 or 3; for any other level they keep their default of
     * 0.
     */
    public int firstFactor, secondFactor;

    public ConstraintLayout baseLayout;

    public ScoreTracker sessionTracker;

    public UserDatabaseHelper levelStore;

    public InterstitialAd interstitialAd;

    /**
     * Reset value for the correct and wrong counts; the question number resets to 1 instead, since
     * it is shown as "n/10" before any answer.
     */
    public final static int INITIAL_VALUE = 0;

    // Resets the shared session counters to the start of a new challenge.
    public static void resetSession(ChallengeMultiplicationActivity activity) {
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling first keeps onFinish from firing after the screen closes and adding a wrong
        // answer to the shared counters.
        countDownTimer.cancel();
        // The counters are static, so without this reset the next challenge would start from the
        // old score.
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Runs before setContentView so the layout inflates with strings from the saved language.
        applySavedLanguage();

        setContentView(R.layout.activity_challenge_multiplication);

        baseLayout = findViewById(R.id.multiplicationChallengeBase);

        firstNumberText = findViewById(R.id.text_view_challenge_mult_question_container_1);
        secondNumberText = findViewById(R.id.text_view_challenge_mult_question_container_2);
        guessText = findViewById(R.id.textViewChallengeMultGuess);
        countDownText = findViewById(R.id.textViewCountDownChallengeMult);
        counterText = findViewById(R.id.textViewChallengeMultCounter);
        correctAnswerText = findViewById(R.id.textViewChallengeMultCorrectAnswer);
        wrongAnswerText = findViewById(R.id.textViewChallengeMultWrongAnswer);
        warningText = findViewById(R.id.textViewChallengeMultiplicationWarning);
        timerIcon = findViewById(R.id.imageViewTimerChallengeMult);
        answerText = findViewById(R.id.text_view_challenge_mult_answer);
        thumbUpIcon = findViewById(R.id.image_view_challenge_mult_thumb_up);
        thumbDownIcon = findViewById(R.id.image_view_challenge_mult_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewChallengeMultFirstOption);
        secondOptionCard = findViewById(R.id.cardViewChallengeMultSecondOption);
        correctIcon = findViewById(R.id.imageViewChallengeMultCorrect);
        wrongIcon = findViewById(R.id.imageViewChallengeMultWrong);
        nextQuestionCard = findViewById(R.id.cardViewChallangeMultNextQuestion);

        // Only the night bits of uiMode are compared; an undefined night mode matches neither case
        // and leaves the background unchanged.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                baseLayout.setBackgroundColor(Color.GRAY);
                break;
        }

        MobileAds.initialize(this, ChallengeMultiplicationListener.INSTANCE);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // interstitialAd stays null until loading succeeds and is set back to null on failure, so
        // any code showing it must check for null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;

            }
        });

        AdView mAdViewChallengeMultiplication = findViewById(R.id.adViewChallengeMultiplication);
        AdRequest.Builder adBuilderChallengeMultiplication = new AdRequest.Builder();
        mAdViewChallengeMultiplication.loadAd(adBuilderChallengeMultiplication.build());

        levelStore = new UserDatabaseHelper(this);
        int currentLevel = levelStore.getLevel();

        // Math.random() gives [0, 1), so for level 1 the expression covers [1, 11) and the int
        // cast yields 1 to 10; levels 2 and 3 yield 1 to 50 and 1 to 100 the same way.
        if (currentLevel == 1) {
            firstFactor = (int) ((Math.random() * 10) + 1);
            secondFactor = (int) ((Math.random() * 10) + 1);

        } else if (currentLevel == 2) {
            firstFactor = (int) ((Math.random() * 50) + 1);
            secondFactor = (int) ((Math.random() * 50) + 1);

        } else if (currentLevel == 3) {
            firstFactor = (int) ((Math.random() * 100) + 1);
            secondFactor = (int) ((Math.random() * 100) + 1);
        }

        // Computed once and handed to both answer listeners as the value to judge against.
        int product = firstFactor * secondFactor;
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        sessionTracker = ScoreTracker.getInstance();

        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);

        long countDownTime = TimeUnit.SECONDS.toMillis(6);
        // 6000 ms total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so the first tick at about 5999 ms gives 5, and adding 1
                // shows " 6"; "%2d" pads single digits to two characters.
                String displayTime = String.format(Locale.ENGLISH, "%2d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1);
                countDownText.setText(displayTime);

            }

            @Override
            public void onFinish() {
                countDownText.setVisibility(View.GONE);
                timerIcon.setVisibility(View.GONE);
                thumbDownIcon.setVisibility(View.VISIBLE);
                answerText.setText(getText(R.string.TimeUp));
                nextQuestionCard.setVisibility(View.VISIBLE);
                warningText.setVisibility(View.GONE);
                sessionTracker.incrementWrong();
                wrongAnswerText.setText(String.valueOf(ScoreTracker.wrongCount));
                wrongSound.start();
                // When MainActivity.backgroundMusic is null the sound is stopped right after
                // starting, so nothing is heard.
                if (MainActivity.backgroundMusic == null) {
                    wrongSound.stop();
                }
                showResult();
                // Disabling both icons keeps a tap after the timeout from recording a second
                // answer for the same question.
                correctIcon.setEnabled(false);
                wrongIcon.setEnabled(false);
            }
        };
        countDownTimer.start();

        firstNumberText.setText(String.valueOf(firstFactor));
        secondNumberText.setText(String.valueOf(secondFactor));
        // Provisional value; the shuffle below replaces it with whichever option lands first.
        guessText.setText(String.valueOf((firstFactor) * (secondFactor)));

        // Pair the correct product with one different random value, shuffle them and show the first.
        Set<Integer> wrongOptions = new LinkedHashSet<>();
        // The set starts with the product; each pass of the inner while draws a candidate in the
        // level's range and jumps back to OUTER, which adds it. A draw equal to the product is a
        // duplicate, so the size stays 1 and another is drawn. Example: at level 1 with 2 × 2 = 4,
        // a draw of 4 is discarded and drawing repeats until some other value from 1 to 10
        // arrives.
        int option = product;

        OUTER:
        do {
            wrongOptions.add(option);
            WHILE:
            while (wrongOptions.size() < 2) {
                if (currentLevel == 1) {

                    option = (int) ((Math.random() * 10) + 1);

                } else if (currentLevel == 2) {

                    option = (int) ((Math.random() * 50) + 1);

                } else if (currentLevel == 3) {

                    option = (int) ((Math.random() * 100) + 1);

                }
                continue OUTER;
            }

            // LinkedHashSet keeps insertion order, so the list starts as [product, other] before
            // the swaps.
            List<Integer> list = new ArrayList<>(wrongOptions);
            Random randomNumber = new Random();
            // With two entries, the four equally likely pairs of random indices leave the product
            // first in two of them, so the product is proposed half the time.
            for (int i = 0; i < list.size(); i++) {
                int randomValue = randomNumber.nextInt(list.size());
                int temp = list.get(randomValue);
                list.set(randomValue, list.get(i));
                list.set(i, temp);
                (guessText).setText(String.valueOf(list.get(0)));

            }

            // Leaves the do-while once the shuffle is done; the loop only repeats through continue
            // OUTER.
            break;

        } while (true);

        // Each icon's listener gets this activity, the product and the timer; judging the tapped
        // choice is left to those listener classes.
        correctIcon.setOnClickListener(new ChallengeMultiplicationAnswerListener2(this, product, countDownTimer));

        wrongIcon.setOnClickListener(new ChallengeMultiplicationAnswerListener(this, product, countDownTimer));

        // Values come from the static counters, so they carry the running score of earlier
        // questions in this challenge.
        String correctCount = String.valueOf(ScoreTracker.correctCount);
        String wrongCount = String.valueOf(ScoreTracker.wrongCount);
        // The fixed 10 matches the totalCount == 10 win check in showResult.
        String questionCount = ScoreTracker.questionNumber + "/10";

        correctAnswerText.setText(correctCount);
        wrongAnswerText.setText(wrongCount);
        counterText.setText(questionCount);
    }

    public void applySavedLanguage() {
        // Reads the language code stored under "My_Lang" in the "Settings" preferences, then
        // applies it both as the process default locale and to the base context's resource
        // configuration.
        SharedPreferences pref = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String languageCode = pref.getString("My_Lang", "");
        Locale myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        Resources res = getBaseContext().getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, res.getDisplayMetrics());

        // Writes the same code back, so the stored preference always holds the value just applied.
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();

    }

    /**
     * Decides the challenge state after each answered question from the static counters and shows
     * the matching outcome.
     */
    public final void showResult() {
        int currentScore = levelStore.getUserScore();
        int totalCount = ScoreTracker.correctCount + ScoreTracker.wrongCount;
        // A win needs all ten answered with at most three wrong, for example 7 correct and 3
        // wrong; it adds one point to the stored user score.
        if (totalCount == 10 && ScoreTracker.wrongCount <= 3) {
            levelStore.setUserScore(currentScore + 1);
            winDialog.setContentView(R.layout.win_layout);
            winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the back key cannot dismiss it; the dialog closes only through
            // its own buttons.
            winDialog.setCancelable(false);
            TextView correct = winDialog.findViewById(R.id.tvCorrectCountWin);
            TextView wrong = winDialog.findViewById(R.id.tvWrongCountWin);
            correct.setText(String.valueOf(ScoreTracker.correctCount));
            wrong.setText(String.valueOf(ScoreTracker.wrongCount));
            CardView okayButton = winDialog.findViewById(R.id.cardViewWinOkay);
            okayButton.setOnClickListener(new ChallengeMultiplicationAdListener(this));

            CardView againButton = winDialog.findViewById(R.id.cardViewWinAgain);
            againButton.setOnClickListener(new ChallengeMultiplicationAdClickListener2(this));
            ImageView closeButton = winDialog.findViewById(R.id.imageViewWinCloseButton);
            closeButton.setOnClickListener(new ChallengeMultiplicationNextClickListener(this));
            winDialog.show();

            winSound.start();
        } else if (ScoreTracker.wrongCount <= 3) {
            nextQuestionCard.setOnClickListener(new ChallengeMultiplicationRestartListener(this));

        } else {
            // Reached as soon as the wrong count passes three, even before ten questions, for
            // example a fourth wrong answer on question five.
            loseDialog.setContentView(R.layout.lose_layout);
            loseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loseDialog.setCancelable(false);
            TextView correct = loseDialog.findViewById(R.id.tvCorrectCountLose);
            TextView wrong = loseDialog.findViewById(R.id.tvWrongCountLose);
            correct.setText(String.valueOf(ScoreTracker.correctCount));
            wrong.setText(String.valueOf(ScoreTracker.wrongCount));
            CardView okayButton = loseDialog.findViewById(R.id.cardViewLoseOkay);
            okayButton.setOnClickListener(new ChallengeMultiplicationAdRequestListener(this));

            CardView againButton = loseDialog.findViewById(R.id.cardViewLoseAgain);
            againButton.setOnClickListener(new ChallengeMultiplicationShowListener(this));
            ImageView closeButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
            closeButton.setOnClickListener(new ChallengeMultiplicationAdClickListener(this));
            loseDialog.show();

            loseSound.start();
        }
        // Same silencing rule as for the answer sounds: without background music the result sounds
        // are stopped immediately.
        if (MainActivity.backgroundMusic == null) {
            winSound.stop();
            loseSound.stop();
        }

        // Advances the shared question number after every result, including the last one of the
        // challenge.
        sessionTracker.incrementQuestion();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-question cancels the countdown and closes the activity, but
        // unlike onBackPressed the static counters are not reset here.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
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
        winSound.release();
        loseSound.release();
        winDialog.dismiss();
        loseDialog.dismiss();
    }
}
