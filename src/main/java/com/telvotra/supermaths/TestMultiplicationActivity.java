/*
 * Runs one question of a ten-question multiplication test. onCreate picks two operands whose range
 * grows with the stored user level, puts the product and one other number into a two-value set,
 * shows a guess, and hands the true product to the listeners on the correct and wrong icons.
 * Scores live in static ScoreTracker counters shared with other screens. showResultDialog reads
 * those counters and either shows a win or lose dialog or schedules nextQuestionTask one second
 * later, then advances the question number. The screen finishes on pause, cancelling any pending
 * question task, and frees its players and dialogs on destroy.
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

import app.listeners.MultiplicationTestAdClick;
import app.listeners.TestMultiplicationAdClickListener;
import app.listeners.TestMultiplicationAdListener;
import app.listeners.TestMultiplicationAnswerClickListener;
import app.listeners.TestMultiplicationAnswerListener;
import app.listeners.TestMultiplicationClickListener;
import app.listeners.TestMultiplicationClickListener2;
import app.listeners.TestMultiplicationLoadListener;
import app.listeners.TestMultiplicationNextListener;
import app.listeners.TestMultiplicationRestartTask;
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

public class TestMultiplicationActivity extends AppCompatActivity {

    public TextView questionView1, questionView2, counterView, guessView, correctAnswerView, wrongAnswerView, answerView;
    public ImageView thumbUpView, thumbDownView, correctIcon, wrongIcon;
    /**
     * Operands of the current question. They stay 0 unless the stored level is 1, 2 or 3.
     */
    public int firstOperand, secondOperand;
    public CardView firstOptionCard, secondOptionCard;
    public UserDatabaseHelper levelStore;
    public Dialog winDialog,loseDialog;
    public ScoreTracker scoreTracker;
    /**
     * The handler and nextQuestionTask work as a pair: showResultDialog posts the task, and
     * onPause and onBackPressed remove it so it cannot run after the screen is gone.
     */
    public Handler handler;
    public Runnable nextQuestionTask;
    public ConstraintLayout baseLayout;
    public MediaPlayer winSound,loseSound,correctSound,wrongSound;
    /**
     * Holds the loaded interstitial, or null before a load succeeds and after a failed load, so
     * any reader must check for null.
     */
    public InterstitialAd interstitialAd;
    public static final int INITIAL_VALUE = 0;

    /**
     * Puts the shared counters back to the start of a test: no correct or wrong answers and
     * question 1. These fields are static, so every screen that reads ScoreTracker sees the reset.
     */
    public static void resetScores(TestMultiplicationActivity testMultiplicationActivity){
        ScoreTracker.correctCount = INITIAL_VALUE;
        ScoreTracker.wrongCount = INITIAL_VALUE;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
        // remove all callbacks from the handler queue
        handler.removeCallbacks(nextQuestionTask);

        // The counters outlive this activity. Zeroing them here makes the next test start at
        // question 1 with empty scores rather than carry over this run.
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
        // Runs before setContentView so that the inflated layout's strings use the saved language.
        applyLanguage();
        this.setContentView(R.layout.activity_test_multiplication);
        // view mapping initialization
        baseLayout = findViewById(R.id.multiplicationTestBase);
        questionView1 = findViewById(R.id.text_view_test_mult_question_container_1);
        questionView2 = findViewById(R.id.text_view_test_mult_question_container_2);
        guessView = findViewById(R.id.textViewTestMultGuess);
        counterView = findViewById(R.id.textViewTestMultCounter);
        correctAnswerView = findViewById(R.id.textViewTestMultCorrectAnswer);
        wrongAnswerView = findViewById(R.id.textViewTestMultWrongAnswer);
        answerView = findViewById(R.id.text_view_test_mult_answer);
        thumbUpView = findViewById(R.id.image_view_test_mult_thumb_up);
        thumbDownView = findViewById(R.id.image_view_test_mult_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewTestMultFirstOption);
        secondOptionCard = findViewById(R.id.cardViewTestMultSecondOption);
        correctIcon = findViewById(R.id.imageViewTestMultCorrect);
        wrongIcon = findViewById(R.id.imageViewTestMultWrong);

        // grey background in night mode
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            baseLayout.setBackgroundColor(Color.GRAY);
        }
        // Starts the ads SDK with a shared listener instance before either ad is requested.
        MobileAds.initialize(this, TestMultiplicationLoadListener.INSTANCE);

        //Interstitial Ad
        AdRequest.Builder builder = new AdRequest.Builder();
        // Loading is asynchronous. The callback only stores the outcome in interstitialAd, and the
        // field is null until onAdLoaded runs.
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
        AdView mAdView = findViewById(R.id.adViewTestMultiplication);
        AdRequest.Builder builder1 = new AdRequest.Builder();
        mAdView.loadAd(builder1.build());

        // get user level
        levelStore = new UserDatabaseHelper(this);
        // The level decides the operand range below and the range of the decoy answer.
        int gainedLevel = levelStore.getLevel();

        // set level-wise question
        if(gainedLevel == 1){
            firstOperand = (int) AppUtils.randomInRange(10,1);
            // (int)(Math.random()*10 + 1) yields 1 to 10. A draw of 0.37 gives 4.7, which is
            // truncated to 4. Levels 2 and 3 widen this to 1–50 and 1–100.
            secondOperand = (int) ((Math.random() * 10) + 1);
        }
        else if(gainedLevel == 2){
            firstOperand = (int) AppUtils.randomInRange(50,1);
            secondOperand = (int) ((Math.random() * 50) + 1);

        }
        else if(gainedLevel == 3){
            firstOperand = (int) AppUtils.randomInRange(100,1);
            secondOperand = (int) ((Math.random() * 100) + 1);
        }
        // Computed once and reused for the set and both listeners. For example, 4 and 7 give 28.
        int correctAnswer = firstOperand * secondOperand;

        // answer and result sounds
        correctSound = MediaPlayer.create(this,R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this,R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        // scoreTracker for tracking player score
        scoreTracker = ScoreTracker.getInstance();

        //initialize result dialog
        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);
        // initialize handler
        handler = new Handler();
        // Built on this activity, so the task can reach the screen's fields when it runs after the
        // delay.
        nextQuestionTask = new TestMultiplicationRestartTask(this);

        questionView1.setText(String.valueOf(firstOperand));
        questionView2.setText(String.valueOf(secondOperand));

        // get correctAnswer and place in a random card
        guessView.setText(String.valueOf(firstOperand*secondOperand));
        // A LinkedHashSet keeps the true product as its first element and rejects repeats. If the
        // product is 6 and a draw also gives 6, add does nothing and the loop draws again until a
        // second value, say 3, gives [6, 3].
        Set<Integer> uniqueValues = new LinkedHashSet<>();
        uniqueValues.add(correctAnswer); // add correct value
        // The body runs once and ends in return, so this outer loop never repeats.
        for(;;){
            while (true){
                if(uniqueValues.size() == 2){
                    break;
                }
                if(gainedLevel == 1){
                    uniqueValues.add((int)(Math.random()*10 + 1));
                }
                else if(gainedLevel == 2){
                    uniqueValues.add((int)(Math.random()*50 + 1));
                }
                else if(gainedLevel == 3){
                    uniqueValues.add((int)(Math.random()*100 + 1));
                }
            }

            // guessView first shows the product and is then overwritten on each pass. It ends with
            // whatever the last swapAndGetText call returns.
            ArrayList<Integer> unshuffled = new ArrayList<>(uniqueValues);
            Random shuffled = new Random();
            String answerStatic;// convert int to string -> answerStatic
            // The list always has two entries here, so this makes two passes, each with a random
            // index of 0 or 1.
            for (int i = 0; i < unshuffled.size(); i++) {
                int randomIndex = shuffled.nextInt(unshuffled.size());
                answerStatic = AppUtils.swapAndGetText(unshuffled, i, randomIndex, unshuffled.get(randomIndex), i, 0);
                guessView.setText(answerStatic);
            }

            // when karo filled with the ANSWER of a question then set listener on it.
            correctIcon.setOnClickListener(new TestMultiplicationAnswerListener(this, correctAnswer));
            // Both icons receive the computed product, not the text in guessView, so checking an
            // answer does not depend on which value was displayed.
            wrongIcon.setOnClickListener(new TestMultiplicationAnswerClickListener(this, correctAnswer));

            // correctCount and wrongCount are static, so reading them through the instance gives
            // the same values that resetScores and onBackPressed set.
            String ans = String.valueOf(scoreTracker.correctCount);
            String ans2 = String.valueOf(scoreTracker.wrongCount);
            // The counter shows the current question number with the "/10" suffix, matching the
            // ten answers that showResultDialog waits for.
            String ans3 = AppUtils.formatCounter(new StringBuilder(), scoreTracker.questionNumber, "/10");
            correctAnswerView.setText(ans);
            wrongAnswerView.setText(ans2);
            counterView.setText(ans3);

            return;
        }
    }

    public void applyLanguage() {
        // Reads the saved language code from the "Settings" preferences, or an empty string if
        // nothing was saved, and turns it into a Locale with AppUtils.toLocale.
        String localeName = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang","");
        Locale locale = AppUtils.toLocale(localeName);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Writes the same code back, so the key exists after the first run even if it was empty.
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }

    public final void showResultDialog(){

        // The stored score goes up by exactly one for each won test. A stored 4 becomes 5.
        int userLevel = levelStore.getUserScore();
        // A win needs all ten answers with at most three wrong, for example 7 correct and 3 wrong.
        if((scoreTracker.correctCount + scoreTracker.wrongCount ) == 10 && scoreTracker.wrongCount <= 3){
            //update user score
            userLevel++;
            levelStore.setUserScore(userLevel);

            this.winDialog.setContentView(R.layout.win_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
            // The dialog cannot be cancelled, so the user must leave through one of its buttons or
            // the close icon.
            this.winDialog.setCancelable(false);

            final TextView correctView = winDialog.findViewById(R.id.tvCorrectCountWin);
            final TextView wrongView = winDialog.findViewById(R.id.tvWrongCountWin);
            String ans = String.valueOf(scoreTracker.correctCount);
            AppUtils.setCountTexts(scoreTracker.wrongCount, correctView, ans, wrongView);

            //set onclick listener for new challenge button
            CardView okay = winDialog.findViewById(R.id.cardViewWinOkay);
            okay.setOnClickListener(new MultiplicationTestAdClick(this));
            //set onclick listener for next button
            CardView btnAgain = winDialog.findViewById(R.id.cardViewWinAgain);
            btnAgain.setOnClickListener(new TestMultiplicationClickListener2(this));

            ImageView closeButton = winDialog.findViewById(R.id.imageViewWinCloseButton);
            closeButton.setOnClickListener(new TestMultiplicationAdListener(this));

            this.winDialog.show();
            winSound.start();

        }
        //user lose
        else if(scoreTracker.wrongCount > 3){
            this.loseDialog.setContentView(R.layout.lose_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
            loseDialog.setCancelable(false);
            final TextView tvCorrectCountLose = loseDialog.findViewById(R.id.tvCorrectCountLose);
            final TextView tvWrongCountLose = loseDialog.findViewById(R.id.tvWrongCountLose);
            String ans = String.valueOf(scoreTracker.correctCount);
            AppUtils.setCountTexts(scoreTracker.wrongCount, tvCorrectCountLose, ans, tvWrongCountLose);

            //play button
            CardView btnOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
            btnOkay.setOnClickListener(new TestMultiplicationNextListener(this));
            CardView btnAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
            btnAgain.setOnClickListener(new TestMultiplicationClickListener(this));

            ImageView closeButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
            closeButton.setOnClickListener(new TestMultiplicationAdClickListener(this));


            this.loseDialog.show();
            loseSound.start();
        }

        else {
            // next question after a short delay
            handler.postDelayed(nextQuestionTask,1000);
        }

        // When MainActivity.backgroundMusic is null, the result sounds started above are stopped
        // straight away.
        if(MainActivity.backgroundMusic == null){
            winSound.stop();
            loseSound.stop();
        }
        // Runs in all three branches, so the question number also advances when a result dialog is
        // shown.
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

        // Removing the pending task before finish stops a scheduled question from running against
        // a closing screen. Leaving this screen mid-test therefore ends it.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the saved language each time the screen returns to the foreground.
        applyLanguage();
    }
}
