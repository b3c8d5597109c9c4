/*
 * Runs one two-choice division question of a ten-question test and decides the test's outcome once
 * enough answers are in. onCreate reads the difficulty level, builds an even dividend, picks one
 * of its proper factors as the divisor and shows a single candidate answer drawn from the correct
 * quotient plus one distinct decoy. The two icon listeners receive the correct quotient and call
 * checkAnswer. checkAnswer reads the static counters in ScoreTracker, which outlive the activity,
 * and either schedules nextQuestionTask after one second or shows the win or lose dialog. Pausing
 * the screen cancels that pending task and finishes the activity, and going back also resets the
 * counters.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;

import app.listeners.TestDivisionCorrectIconListener;
import app.listeners.DivisionSubmitListener;
import app.listeners.DivisionTestAdClick;
import app.listeners.TestDivisionWinOkayClick;
import app.listeners.TestDivisionAdLoadClick;
import app.listeners.TestDivisionAdLoadListener;
import app.listeners.TestDivisionWrongIconListener;
import app.listeners.TestDivisionClickListener;
import app.listeners.TestDivisionInitListener;
import app.listeners.TestDivisionRestartTask;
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

public class TestDivisionActivity extends AppCompatActivity {

    public TextView dividendView;
    public TextView divisorView;
    public TextView guessView;
    public TextView counterView;
    public TextView correctAnswerView;
    public TextView wrongAnswerView;
    public TextView answerView;
    public ImageView thumbUpView;
    public ImageView thumbDownView;
    public CardView firstOptionCard;
    public CardView secondOptionCard;
    public ImageView correctIconView;
    public ImageView wrongIconView;
    /**
     * The divisor is always a factor of the dividend other than 1 and the dividend itself, so the
     * quotient is an exact integer of at least 2.
     */
    public int divisor;
    public int dividend;
    public ScoreTracker scoreTracker;
    /**
     * Passed as the last argument of AppUtils.swapAndGetText when the options are shuffled.
     */
    public static final int START_VALUE = 0;
    public Dialog winDialog;
    public Dialog loseDialog;
    public UserDatabaseHelper settings;
    /**
     * Null until the load callback in onCreate succeeds, and set back to null if loading fails, so
     * any code reading it must allow for null.
     */
    public InterstitialAd interstitialAd;
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public MediaPlayer winSound;
    public MediaPlayer loseSound;
    public Handler handler;
    /**
     * Held in a field so that onPause and onBackPressed can pass the same instance to
     * removeCallbacks and cancel a question change that has not run yet.
     */
    public Runnable nextQuestionTask;
    public ConstraintLayout baseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide action bar
        Objects.requireNonNull(getSupportActionBar()).hide();
        //Apply the saved language and set the layout
        applyLanguage();
        // The locale is applied before the layout is inflated, so the layout's strings are
        // resolved in the saved language.
        setContentView(R.layout.activity_test_division);
        baseLayout = findViewById(R.id.divisionTestBase);
        //Match components to the variables
        dividendView = findViewById(R.id.text_view_test_div_question_container_1);
        divisorView = findViewById(R.id.text_view_test_div_question_container_2);
        guessView = findViewById(R.id.textViewTestDivGuess);
        counterView = findViewById(R.id.textViewTestDivCounter);
        correctAnswerView = findViewById(R.id.textViewTestDivCorrectAnswer);
        wrongAnswerView = findViewById(R.id.textViewTestDivWrongAnswer);
        answerView = findViewById(R.id.text_view_test_div_answer);
        thumbUpView = findViewById(R.id.image_view_test_div_thumb_up);
        thumbDownView = findViewById(R.id.image_view_test_div_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewTestDivFirstOption);
        secondOptionCard = findViewById(R.id.cardViewTestDivSecondOption);
        correctIconView = findViewById(R.id.imageViewTestDivCorrect);
        wrongIconView = findViewById(R.id.imageViewTestDivWrong);

        //Check the theme
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only the night mode value changes the background to gray; in any other mode the layout
        // keeps its own background.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                baseLayout.setBackgroundColor(Color.GRAY);

                break;
        }

        //Initialize mobile ads
        MobileAds.initialize(this, TestDivisionInitListener.INSTANCE);

        // Load the interstitial ad.
        InterstitialAd.load(this,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no interstitial to show.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

        //Load banner ad
        AdView adView = findViewById(R.id.adViewTestDivision);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Set difficulty
        settings = new UserDatabaseHelper(this);
        // Levels 1, 2 and 3 each pick a range below, and the same level also sets the range of the
        // decoy option.
        int level = settings.getLevel();
        //Easy level
        if (level == 1) {
            // The cast applies before the doubling, so the result is an even number from 6 to 24;
            // for example a random value of 0.45 gives 4.5 + 3 = 7.5, which truncates to 7, so the
            // dividend is 14.
            dividend = (int) ((Math.random() * 10) + 3) * 2;
        }
        //Medium level
        else if (level == 2) {
            // Medium gives an even dividend from 6 to 104.
            dividend = (int) ((Math.random() * 50) + 3) * 2;
        }
        //Hard level
        else if (level == 3) {
            // Hard gives an even dividend from 6 to 1004.
            dividend = (int) ((Math.random() * 500) + 3) * 2;
        }
        //Get all factors from the random generated dividend
        ArrayList<Integer> factorList = new ArrayList<>();
        // The loop collects the proper factors from 2 up to dividend - 1; for 14 it collects 2 and
        // 7. Because every dividend is even and at least 6, both 2 and dividend / 2 are in the
        // list.
        for (int i = 2; i < dividend; i++) {
            if (dividend % i == 0) {
                factorList.add(i);
            }
        }
        //Choose divisor and calculate correct answer of that divisor
        divisor = factorList.get((int) (Math.random() * factorList.size()));
        int correctAnswer = dividend / divisor;

        //Initialize all sounds
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        // The counters are static fields of ScoreTracker, so they carry the score from one
        // question to the next even though each question runs in a new onCreate.
        scoreTracker = ScoreTracker.getInstance();
        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);
        handler = new Handler();
        // The restart task receives this activity so that it can act on it when the handler runs
        // it.
        nextQuestionTask = new TestDivisionRestartTask(this);

        //Display generated question
        dividendView.setText(String.valueOf(dividend));
        divisorView.setText(String.valueOf(divisor));

        //Display first option
        guessView.setText(String.valueOf(dividend / divisor));

        // The set rejects a second copy of the correct answer, and because it is a LinkedHashSet
        // the correct answer stays first in iteration order.
        Set<Integer> generatedOption = new LinkedHashSet<>();
        generatedOption.add(correctAnswer);

        //Generate a second, different option
        while (generatedOption.size() < 2) {

            // The decoy is drawn from the same even range as the dividend, not from the range of
            // the quotient. The loop keeps drawing until the value differs from the correct
            // answer.
            int option;

            //Generate difficulty based option

            //Easy level
            if (level == 1) {
                option = (int) ((Math.random() * 10) + 3) * 2;
            }
            //Medium level
            else if (level == 2) {
                option = (int) ((Math.random() * 50) + 3) * 2;
            }
            //Hard level
            else if (level == 3) {
                option = (int) ((Math.random() * 500) + 3) * 2;
            }
            //No level found
            else {
                continue;
            }
            // A duplicate add leaves the size at 1, so the loop simply draws again.
            generatedOption.add(option);
        }

        //Copy the options into a list
        ArrayList<Integer> finalList = new ArrayList<>(generatedOption);

        //Shuffle and display the generated options
        Random rand = new Random();
        // Each pass calls swapAndGetText with the current index and a random index of the
        // two-element list. The call replaces the guess text, so the text that stays on screen
        // comes from the last pass.
        for (int i = 0; i < finalList.size(); i++) {
            int randomIndex = rand.nextInt(finalList.size());
            Integer randomNumber = finalList.get(randomIndex);
            guessView.setText(AppUtils.swapAndGetText(finalList, i, randomIndex, randomNumber, i, START_VALUE));
        }

        //Handle answer selection
        correctIconView.setOnClickListener(new TestDivisionCorrectIconListener(this, correctAnswer));
        // Both icons receive the true quotient, so whether the shown guess is judged correct or
        // wrong depends only on that value and not on which option ended up displayed.
        wrongIconView.setOnClickListener(new TestDivisionWrongIconListener(this, correctAnswer));

        //Display score value
        String correctScore = String.valueOf(ScoreTracker.correctCount);
        String wrongScore = String.valueOf(ScoreTracker.wrongCount);
        //Format counter
        String counter = AppUtils.formatCounter(new StringBuilder(), ScoreTracker.questionNumber, "/10");
        // The score and the "n/10" counter come from the static counters, so they show the totals
        // carried over from earlier questions.
        correctAnswerView.setText(correctScore);
        wrongAnswerView.setText(wrongScore);
        counterView.setText(counter);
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

    @Override
    public void onResume() {
        super.onResume();
        applyLanguage();
    }

    /**
     * Reads the saved language code, turns it into a Locale through AppUtils.toLocale and writes
     * it into the base context's resource configuration. It then stores the same value again under
     * the same key. It is called in onCreate and again in onResume.
     */
    public void applyLanguage() {
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        Locale locale = AppUtils.toLocale(language);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Called after an answer has been counted. When correct plus wrong reaches 10, the test ends
     * as a win if there are at most 3 wrong answers (7 correct and 3 wrong wins and adds one cup)
     * and as a loss otherwise. Before 10, a fourth wrong answer ends the test at once with the
     * lose dialog, and otherwise the next question is scheduled. The question number is
     * incremented in every case.
     */
    public final void checkAnswer() {
        //Get current user score
        int currentUserScore = settings.getUserScore();
        //When the counter finished
        if ((scoreTracker.correctCount + scoreTracker.wrongCount) == 10) {
            //When the wrong count is 3 or less
            if (scoreTracker.wrongCount <= 3) {
                //Add cup to user
                settings.setUserScore(currentUserScore + 1);
                //Show dialog
                //If the wrong input is less or equal to 3
                //Display you win
                winDialog.setContentView(R.layout.win_layout);
                AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
                // The dialog cannot be dismissed by back or by an outside tap, so its three
                // buttons are the only way out.
                winDialog.setCancelable(false);
                TextView correctCountView = winDialog.findViewById(R.id.tvCorrectCountWin);
                TextView wrongCountView = winDialog.findViewById(R.id.tvWrongCountWin);
                String correctCount = String.valueOf(scoreTracker.correctCount);
                AppUtils.setCountTexts(scoreTracker.wrongCount, correctCountView, correctCount, wrongCountView);
                CardView btnOkay = winDialog.findViewById(R.id.cardViewWinOkay);
                CardView btnAgain = winDialog.findViewById(R.id.cardViewWinAgain);
                ImageView btnClose = winDialog.findViewById(R.id.imageViewWinCloseButton);
                btnOkay.setOnClickListener(new TestDivisionWinOkayClick(this));
                btnAgain.setOnClickListener(new DivisionTestAdClick(this));
                btnClose.setOnClickListener(new TestDivisionClickListener(this));
                winDialog.show();
                winSound.start();
            }
            else{
                //Else if the wrong input is more than 3, then display you lose message
                loseDialog.setContentView(R.layout.lose_layout);
                AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
                loseDialog.setCancelable(false);
                TextView correctCountView = loseDialog.findViewById(R.id.tvCorrectCountLose);
                TextView wrongCountView = loseDialog.findViewById(R.id.tvWrongCountLose);
                String correctCount = String.valueOf(scoreTracker.correctCount);
                AppUtils.setCountTexts(scoreTracker.wrongCount, correctCountView, correctCount, wrongCountView);
                CardView btnOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
                CardView btnAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
                ImageView btnClose = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
                btnOkay.setOnClickListener(new TestDivisionAdLoadClick(this));
                btnAgain.setOnClickListener(new DivisionSubmitListener(this));
                btnClose.setOnClickListener(new TestDivisionAdLoadListener(this));
                loseDialog.show();
                loseSound.start();
            }
        }
        //Counter is still counting, continue to next question
        else{
            // Reaching a fourth wrong answer before all ten questions ends the test early; for
            // example 2 correct and 4 wrong shows the lose dialog at that point.
            if(scoreTracker.wrongCount<=3){
                //Go to the next question after a delay
                handler.postDelayed(nextQuestionTask, 1000);
            }
            else{
                //Show dialog
                loseDialog.setContentView(R.layout.lose_layout);
                AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
                loseDialog.setCancelable(false);
                TextView correctCountView = loseDialog.findViewById(R.id.tvCorrectCountLose);
                TextView wrongCountView = loseDialog.findViewById(R.id.tvWrongCountLose);
                String correctCount = String.valueOf(scoreTracker.correctCount);
                AppUtils.setCountTexts(scoreTracker.wrongCount, correctCountView, correctCount, wrongCountView);
                CardView btnOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
                CardView btnAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
                ImageView btnClose = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
                btnOkay.setOnClickListener(new TestDivisionAdLoadClick(this));
                btnAgain.setOnClickListener(new DivisionSubmitListener(this));
                btnClose.setOnClickListener(new TestDivisionAdLoadListener(this));
                loseDialog.show();
                loseSound.start();
            }
        }
        // With background music turned off, the win or lose sound started just above is stopped
        // straight away, so the result dialog stays silent.
        if(MainActivity.backgroundMusic==null){
            winSound.stop();
            loseSound.stop();
        }
        //Increase question counter
        scoreTracker.incrementQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A question change that is still pending is cancelled before the activity finishes, so
        // the task cannot run on a screen that is closing. The score counters are kept.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike onPause, leaving with back also clears the counters, so the next test starts at
        // question 1 with no correct or wrong answers.
        getOnBackPressedDispatcher().onBackPressed();
        handler.removeCallbacks(nextQuestionTask);
        resetScore(this);
        finish();
    }

    /**
     * Sets the shared counters back to the start of a test: no correct or wrong answers, and
     * question number 1.
     */
    public static void resetScore(TestDivisionActivity testDivisionActivity) {
        //Reset the score counters
        ScoreTracker.correctCount = 0;
        ScoreTracker.wrongCount = 0;
        ScoreTracker.questionNumber = 1;
    }
}
