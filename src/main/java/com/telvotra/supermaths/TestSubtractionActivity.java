/*
 * Runs one question of a ten-question subtraction test. Operands are drawn by stored user level
 * and ordered so that the larger one comes first, keeping the difference at zero or above. The
 * difference and one random decoy go into a two-value set, a guess is shown, and the icon
 * listeners receive the true difference. Progress is kept in static ScoreTracker counters that
 * this screen shares with others. showResultDialog turns those counters into a win dialog, a lose
 * dialog or a delayed nextQuestionTask, then advances the question. Pausing finishes the screen
 * and cancels any pending task. Destroying it frees the sound players and closes the dialogs.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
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

import app.listeners.TestSubtractionWrongIconListener;
import app.listeners.SubtractionSubmitListener;
import app.listeners.TestSubtractionListener;
import app.listeners.TestSubtractionAdClickListener;
import app.listeners.TestSubtractionAdLoadClick;
import app.listeners.TestSubtractionAdShowClick;
import app.listeners.TestSubtractionCorrectIconListener;
import app.listeners.TestSubtractionLoadListener;
import app.listeners.TestSubtractionRestartTask;
import app.listeners.TestSubtractionStartListener2;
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

public class TestSubtractionActivity extends AppCompatActivity {

    public TextView questionView1, questionView2, counterView, guessView, correctAnswerView, wrongAnswerView, answerView;
    public ImageView thumbUpView, thumbDownView, correctIcon, wrongIcon;
    /**
     * Operands of the current question. After the swap below, firstOperand is never smaller than
     * secondOperand. Both stay 0 unless the level is 1, 2 or 3.
     */
    public int firstOperand, secondOperand;
    public CardView firstOptionCard, secondOptionCard;
    public UserDatabaseHelper levelStore;
    public Dialog winDialog, loseDialog;
    public ScoreTracker scoreTracker;
    /**
     * showResultDialog posts nextQuestionTask through this handler. onPause and onBackPressed
     * remove it, so a delayed question cannot start after the screen is left.
     */
    public Handler handler;
    public Runnable nextQuestionTask;
    public ConstraintLayout baseLayout;
    public MediaPlayer winSound, loseSound, correctSound, wrongSound;
    /**
     * Null until the interstitial load succeeds, and reset to null if it fails.
     */
    public InterstitialAd interstitialAd;

    public static final int INITIAL_VALUE = 0;

    /**
     * Sets the static counters to zero correct, zero wrong and question 1. Every screen reading
     * ScoreTracker sees the change.
     */
    public static void resetScores(TestSubtractionActivity testSubtractionActivity) {
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        handler.removeCallbacks(nextQuestionTask);

        // The counters are static and survive this activity. Resetting them here starts the next
        // test fresh at question 1.
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hiding action bar
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Applied before inflation so that the layout text comes out in the saved language.
        applyLanguage();

        this.setContentView(R.layout.activity_test_subtraction);
        // view mapping initialization
        baseLayout = findViewById(R.id.subtractionTestBase);
        questionView1 = findViewById(R.id.text_view_test_sub_question_container_1);
        questionView2 = findViewById(R.id.text_view_test_sub_question_container_2);
        guessView = findViewById(R.id.textViewTestSubGuess);
        counterView = findViewById(R.id.textViewTestSubCounter);
        correctAnswerView = findViewById(R.id.textViewTestSubCorrectAnswer);
        wrongAnswerView = findViewById(R.id.textViewTestSubWrongAnswer);
        answerView = findViewById(R.id.text_view_test_sub_answer);
        thumbUpView = findViewById(R.id.image_view_test_sub_thumb_up);
        thumbDownView = findViewById(R.id.image_view_test_sub_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewTestSubFirstOption);
        secondOptionCard = findViewById(R.id.cardViewTestSubSecondOption);
        correctIcon = findViewById(R.id.imageViewTestSubCorrect);
        wrongIcon = findViewById(R.id.imageViewTestSubWrong);

        // grey background in night mode
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            baseLayout.setBackgroundColor(Color.GRAY);
        }
        // Initialises the ads SDK with a shared listener instance before the interstitial and
        // banner requests.
        MobileAds.initialize(this, TestSubtractionLoadListener.INSTANCE);

        //Interstitial Ad
        AdRequest.Builder builder = new AdRequest.Builder();
        // The result arrives later through this callback, which only records the ad, or null, in
        // interstitialAd.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",builder.build(),new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        //Banner Ad
        AdView mAdView = findViewById(R.id.adViewTestSubtraction);
        AdRequest.Builder builder1 = new AdRequest.Builder();
        mAdView.loadAd(builder1.build());

        // get user level
        levelStore = new UserDatabaseHelper(this);
        // The stored level sets the operand range and the decoy range.
        int gainedLevel = levelStore.getLevel();

        // set level-wise question
        if (gainedLevel == 1) {
            firstOperand = (int) AppUtils.randomInRange(10, 1);
            // Gives 1 to 10. A draw of 0.52 gives 5.2 + 1 = 6.2, truncated to 6. Level 2 uses
            // 1–100 and level 3 uses 1–1000.
            secondOperand = (int) ((Math.random() * 10) + 1);
        } else if (gainedLevel == 2) {
            firstOperand = (int) AppUtils.randomInRange(100, 1);
            secondOperand = (int) ((Math.random() * 100) + 1);

        } else if (gainedLevel == 3) {
            firstOperand = (int) AppUtils.randomInRange(1000, 1);
            secondOperand = (int) ((Math.random() * 1000) + 1);
        }
        // swap the operands so the result is never negative, e.g. 5 - 15 = (-10)
        if (firstOperand < secondOperand) {
            int tempNum = firstOperand;
            firstOperand = secondOperand;
            secondOperand = tempNum;
        }
        // The operands are already ordered here, so the difference is zero or positive. Equal
        // operands, such as 7 and 7, give 0.
        int correctAnswer = firstOperand - secondOperand;

        // answer and result sounds
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        // scoreTracker for tracking player score
        scoreTracker = ScoreTracker.getInstance();

        //initialize result dialog
        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);
        // initialize handler
        handler = new Handler();
        // The task keeps a reference to this activity so it can use the screen's fields when it
        // runs after the delay.
        nextQuestionTask = new TestSubtractionRestartTask(this);

        // tricky part for subtraction
        if (firstOperand < secondOperand) {
            int tempNum = firstOperand;
            firstOperand = secondOperand;
            secondOperand = tempNum;
        }

        questionView1.setText(String.valueOf(firstOperand));
        questionView2.setText(String.valueOf(secondOperand));

        // tricky part for subtraction
        if (firstOperand < secondOperand) {
            int tempNum = firstOperand;
            firstOperand = secondOperand;
            secondOperand = tempNum;
        }


        // get correctAnswer and place in a random card
        guessView.setText(String.valueOf(firstOperand - secondOperand));
        // The set keeps insertion order with the true difference first and ignores repeated
        // values. With a difference of 10, a draw of 10 is discarded and a draw of 4 leaves [10,
        // 4].
        Set<Integer> uniqueValues = new LinkedHashSet<>();
        uniqueValues.add(correctAnswer); // add correct value
        // The body executes once and returns, so this loop never repeats.
        for (; ; ) {
            while (true) {
                if (uniqueValues.size() == 2) {
                    break;
                }
                if (gainedLevel == 1) {
                    uniqueValues.add((int) (Math.random() * 10 + 1));
                } else if (gainedLevel == 2) {
                    uniqueValues.add((int) (Math.random() * 100 + 1));
                } else if (gainedLevel == 3) {
                    uniqueValues.add((int) (Math.random() * 1000 + 1));
                }
            }

            // guessView ends with whatever the last swapAndGetText call returns, replacing the
            // difference set above.
            ArrayList<Integer> unshuffled = new ArrayList<>(uniqueValues);
            Random shuffled = new Random();
            String answerStatic;// convert int to string -> answerStatic
            // With exactly two values, this runs twice, each pass choosing index 0 or 1 at random.
            for (int i = 0; i < unshuffled.size(); i++) {
                int randomIndex = shuffled.nextInt(unshuffled.size());
                answerStatic = AppUtils.swapAndGetText(unshuffled, i, randomIndex, unshuffled.get(randomIndex), i, 0);
                guessView.setText(answerStatic);
            }
            // when karo filled with the ANSWER of a question then set listener on it.
            correctIcon.setOnClickListener(new TestSubtractionCorrectIconListener(this, correctAnswer));
            // Both listeners get the true difference rather than the text shown in guessView.
            wrongIcon.setOnClickListener(new TestSubtractionWrongIconListener(this, correctAnswer));

            // These static counts are read through the instance, so they are the same values that
            // resetScores sets.
            String ans = String.valueOf(scoreTracker.correctCount);
            String ans2 = String.valueOf(scoreTracker.wrongCount);
            // Shows the current question number with the "/10" suffix. Ten answers is the point at
            // which showResultDialog can declare a win.
            String ans3 = AppUtils.formatCounter(new StringBuilder(), scoreTracker.questionNumber, "/10");
            correctAnswerView.setText(ans);
            wrongAnswerView.setText(ans2);
            counterView.setText(ans3);

            return;
        }
    }

    public void applyLanguage() {
        // Loads the saved language code from the "Settings" preferences, or an empty string when
        // none is saved, and converts it with AppUtils.toLocale.
        String localeName = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "");
        Locale locale = AppUtils.toLocale(localeName);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Saves the same code back, so the preference key exists after the first launch.
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }

    public final void showResultDialog() {

        // The stored score rises by one per won test. A stored 2 becomes 3.
        int userLevel = levelStore.getUserScore();
        // A win requires ten answers with no more than three wrong, for example 8 correct and 2
        // wrong.
        if ((scoreTracker.correctCount + scoreTracker.wrongCount) == 10 && scoreTracker.wrongCount <= 3) {
            //update user score
            userLevel++;
            levelStore.setUserScore(userLevel);

            this.winDialog.setContentView(R.layout.win_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
            // Back presses and outside taps cannot dismiss the dialog, so only its buttons and
            // close icon move on.
            this.winDialog.setCancelable(false);

            final TextView correctView = winDialog.findViewById(R.id.tvCorrectCountWin);
            final TextView wrongView = winDialog.findViewById(R.id.tvWrongCountWin);
            String ans = String.valueOf(scoreTracker.correctCount);
            AppUtils.setCountTexts(scoreTracker.wrongCount, correctView, ans, wrongView);

            //set onclick listener for new challenge button
            CardView okay = winDialog.findViewById(R.id.cardViewWinOkay);
            okay.setOnClickListener(new TestSubtractionStartListener2(this));
            //set onclick listener for next button
            CardView btnAgain = winDialog.findViewById(R.id.cardViewWinAgain);
            btnAgain.setOnClickListener(new TestSubtractionListener(this));

            ImageView closeButton = winDialog.findViewById(R.id.imageViewWinCloseButton);
            closeButton.setOnClickListener(new TestSubtractionAdLoadClick(this));

            this.winDialog.show();
            winSound.start();

        }
        // user loses
        else if (scoreTracker.wrongCount > 3) {
            this.loseDialog.setContentView(R.layout.lose_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
            loseDialog.setCancelable(false);
            final TextView tvCorrectCountLose = loseDialog.findViewById(R.id.tvCorrectCountLose);
            final TextView tvWrongCountLose = loseDialog.findViewById(R.id.tvWrongCountLose);
            String ans = String.valueOf(scoreTracker.correctCount);
            AppUtils.setCountTexts(scoreTracker.wrongCount, tvCorrectCountLose, ans, tvWrongCountLose);

            //play button
            CardView btnOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
            btnOkay.setOnClickListener(new TestSubtractionAdClickListener(this));
            CardView btnAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
            btnAgain.setOnClickListener(new TestSubtractionAdShowClick(this));

            ImageView closeButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
            closeButton.setOnClickListener(new SubtractionSubmitListener(this));


            this.loseDialog.show();
            loseSound.start();
        } else {
            // The test is undecided, for example 5 correct and 2 wrong, so the next question
            // follows after 1000 ms.
            handler.postDelayed(nextQuestionTask, 1000);
        }
        // The win and lose sounds are stopped right after starting whenever
        // MainActivity.backgroundMusic is null.
        if (MainActivity.backgroundMusic == null) {
            winSound.stop();
            loseSound.stop();
        }
        // Executed after every branch, so the question count moves on even when a result dialog is
        // showing.
        scoreTracker.incrementQuestion();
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
    public void onPause() {
        super.onPause();

        // Dropping the queued task before finish keeps a delayed question from running on a
        // closing screen. Leaving mid-test ends the screen.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved language is re-applied whenever the screen comes back to the foreground.
        applyLanguage();
    }
}
