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

import app.listeners.TestAdditionRestartTask;
import app.listeners.TestAdditionAdLoadListener;
import app.listeners.TestAdditionAdClickListener;
import app.listeners.TestAdditionNextListener;
import app.listeners.TestAdditionCorrectIconListener;
import app.listeners.TestAdditionWrongIconListener;
import app.listeners.TestAdditionAdClickListener2;
import app.listeners.TestAdditionNextClickListener;
import app.listeners.TestAdditionClickListener;
import app.listeners.TestAdditionIgnoringListener;
import app.listeners.UserDatabaseHelper;

import app.score.ScoreTracker;

import app.utils.AppUtils;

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

/**
 * EACH CREATION SHOWS ONE ADDITION QUESTION WITH TWO ANSWER OPTIONS. THE CORRECT COUNT, WRONG
 * COUNT AND QUESTION NUMBER OF THE ROUND ARE STATIC FIELDS OF SCORETRACKER, NOT FIELDS OF THIS
 * INSTANCE, SO THEY OUTLIVE IT.
 */
public class TestAdditionActivity extends AppCompatActivity {

    //FIELDS

    //TEXT VIEWS AND FIRST-SECOND NUMBERS OF THE QUESTION
    public TextView firstNumberText, secondNumberText, guessView, counterText, correctAnswerView, wrongAnswerView, answerView;
    public int firstNumber, secondNumber;
    public ConstraintLayout baseLayout;

    //IMAGE VIEWS FOR SIGNS AND FOR CORRECT-WRONG CHOICES
    public ImageView thumbUpView, thumbDownView, correctImage, wrongImage;

    //CARD VIEWS FOR USER CHOICES
    public CardView firstOptionCard, secondOptionCard;
    public MediaPlayer correctSound, wrongSound, winSound, loseSound;//SOUND OBJECTS
    public ScoreTracker scoreTracker;
    public Dialog winDialog, loseDialog;
    public UserDatabaseHelper userDatabaseHelper;
    public Handler handler;
    public InterstitialAd interstitialAd;//LOADED AD OBJECT
    public Runnable restartTask;//THIS RUNNABLE IS POSTED AFTER AN ANSWER WHILE THE ROUND GOES ON
    public static final int DEFAULT_COUNT = 0;//THIS IS THE COUNT TO SET COUNTER VALUES TO ZERO

    //THIS RESETS CORRECT AND WRONG COUNTS AND STARTS THE QUESTION COUNTER FROM 1
    public static void resetScores(TestAdditionActivity activity) {
        ScoreTracker.correctCount = DEFAULT_COUNT;
        ScoreTracker.wrongCount = DEFAULT_COUNT;
        ScoreTracker.questionNumber = 1;
    }

    /**
     * BACK CLEARS THE ROUND IN THE SAME WAY AS RESETSCORES. IT ALSO REMOVES ANY PENDING
     * RESTARTTASK SO THAT NOTHING RUNS AFTER FINISH().
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        handler.removeCallbacks(restartTask);//THIS STOPS RESTARTTASK ONCE USER PRESSES ON BACK BUTTON
        ScoreTracker.correctCount = DEFAULT_COUNT;
        ScoreTracker.wrongCount = DEFAULT_COUNT;
        ScoreTracker.questionNumber = 1;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).hide();
        // THE SAVED LOCALE MUST BE APPLIED BEFORE SETCONTENTVIEW, SO THE LAYOUT IS INFLATED WITH
        // THAT LOCALE'S RESOURCES.
        applySavedLanguage();
        setContentView(R.layout.activity_test_addition);

        baseLayout = findViewById(R.id.additionTestBase);
        firstNumberText = findViewById(R.id.text_view_test_add_question_container_1);
        secondNumberText = findViewById(R.id.text_view_test_add_question_container_2);
        guessView = findViewById(R.id.textViewTestAddGuess);
        counterText = findViewById(R.id.textViewTestAddCounter);
        correctAnswerView = findViewById(R.id.textViewTestAddCorrectAnswer);
        wrongAnswerView = findViewById(R.id.textViewTestAddWrongAnswer);
        answerView = findViewById(R.id.text_view_test_add_answer);
        thumbUpView = findViewById(R.id.image_view_test_add_thumb_up);
        thumbDownView = findViewById(R.id.image_view_test_add_thumb_down);
        firstOptionCard = findViewById(R.id.cardViewTestAddFirstOption);
        secondOptionCard = findViewById(R.id.cardViewTestAddSecondOption);
        correctImage = findViewById(R.id.imageViewTestAddCorrect);
        wrongImage = findViewById(R.id.imageViewTestAddWrong);

        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {//THIS IF CONDITION WILL FORCE GREY COLOR IF DAYNIGHT MODE IS ON
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        MobileAds.initialize(TestAdditionActivity.this, TestAdditionIgnoringListener.INSTANCE);

        //AD LOADING
        AdRequest adRequest = new AdRequest.Builder().build();
        // INTERSTITIALAD STAYS NULL UNTIL CALLBACK b RUNS, AND CALLBACK a SETS IT BACK TO NULL ON
        // FAILURE. ANY USER OF THE FIELD HAS TO EXPECT NULL.
        InterstitialAd.load(TestAdditionActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        //BANNER IMPLEMENTATION
        AdView adView = findViewById(R.id.adViewTestAddition);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        userDatabaseHelper = new UserDatabaseHelper(TestAdditionActivity.this);//THIS IS REQUIRED TO READ FROM USER DATABASE
        int levelScore = userDatabaseHelper.getLevel();//THIS IS USED TO BRING LEVEL FROM DATABASE WHICH WILL BE USED TO DETERMINE ROUND LEVELS

        // MATH.RANDOM() IS IN [0, 1), SO (INT)(MATH.RANDOM() * 10 + 1) IS 1 TO 10. IN THE SAME
        // WAY, LEVEL 2 GIVES 1 TO 100 AND LEVEL 3 GIVES 1 TO 1000.
        if (levelScore == 1) {
            firstNumber = (int) AppUtils.randomInRange(10.0,1.0);
            secondNumber = (int) (Math.random() * 10.0 + 1.0);
        } else if (levelScore == 2) {
            firstNumber = (int) AppUtils.randomInRange(100.0,1.0);
            secondNumber = (int) (Math.random() * 100 + 1.0);
        } else if (levelScore == 3) {
            firstNumber = (int) AppUtils.randomInRange(1000.0,1.0);
            secondNumber = (int) (Math.random() * 1000 + 1.0);
        }
        int answer = firstNumber + secondNumber;

        //SOUNDS IMPLEMETATION
        correctSound = MediaPlayer.create(TestAdditionActivity.this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(TestAdditionActivity.this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(TestAdditionActivity.this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(TestAdditionActivity.this, R.raw.cup_lose_sound);

        scoreTracker = ScoreTracker.getInstance();//THIS IS TO RECEIVE A SINGLE OBJECT OF THE CLASS
        winDialog = new Dialog(TestAdditionActivity.this);
        loseDialog = new Dialog(TestAdditionActivity.this);
        handler = new Handler();
        restartTask = new TestAdditionRestartTask(TestAdditionActivity.this);

        firstNumberText.setText(String.valueOf(firstNumber));//THIS CONVERTS AN INT TO STRING
        secondNumberText.setText(String.valueOf(secondNumber));//THESE TEXT SETTING WILL BE USED TO SHOW QUESTION TO USER IN THE 1 + 2 MANNER

        // THE SHUFFLE LOOP BELOW OVERWRITES THIS TEXT ON EVERY PASS, SO THE TEXT SHOWN IS THE ONE
        // FROM THE LAST SWAPANDREAD CALL.
        guessView.setText(String.valueOf(firstNumber + secondNumber));//THIS WILL ALWAYS BE USED TO ASSIGN ONE OF THE SHOWN ANSWERS TO BE CORRECT

        // THE SET DROPS DUPLICATES. A WRONG CANDIDATE EQUAL TO THE ANSWER IS THEREFORE NOT ADDED,
        // AND THE INNER LOOP DRAWS AGAIN. WRONG OPTIONS COME ONLY FROM THE LEVEL'S RANGE, FOR
        // EXAMPLE 1 TO 10 AT LEVEL 1.
        Set<Integer> answers = new LinkedHashSet<>();//THIS SET WILL PICK UP TWO DIFFERENT NUMBERS INCLUDING THE CORRECT ANSWER

        // THE INNER LOOP ALREADY LEAVES EXACTLY 2 ENTRIES, SO THE OUTER CONDITION IS MET AFTER ONE
        // PASS.
        do {

            answers.add(answer);//RIGHT ANSWER IS THE FIRST ANSWER FED TO THE ANSWERS SET

            while (answers.size() < 2) {//A WRONG ANSWER SHOULD BE FETCHED TO GET 2 DIFFERENT ANSWER OPTIONS
                if (levelScore == 1) {
                    answers.add((int) (Math.random() * 10 + 1.0));
                } else if (levelScore == 2) {
                    answers.add((int) (Math.random() * 100 + 1.0));
                } else if (levelScore == 3) {
                    answers.add((int) (Math.random() * 1000 + 1.0));
                }
            }
        } while (answers.size() != 2);//RIGHT ANSWER AND A WRONG ANSWER SHOULD FORM 2 ANSWER OPTIONS

        //THE ANSWERS SET IS TRANSFORMED INTO AN ARRAY LIST AND THEN SHUFFLED SO THAT THE CORRECT ANSWER IS NOT ALWAYS IN THE SAME PLACE

        List<Integer> answerList = new ArrayList<>(answers);

        //THIS BLOCK SHUFFLES MEMORY HELD LIST THROUGH USING SWAPPING OPERATION
        Random rand = new Random();
        // EACH PASS SWAPS POSITION I WITH A RANDOM INDEX OF THE WHOLE LIST, SO WITH 2 OPTIONS
        // THERE ARE 2 PASSES.
        for (int i = 0; i < answerList.size(); i++) {

            // Select a random element
            int randomIndexToSwap = rand.nextInt(answerList.size());
            String temp = AppUtils.swapAndGetText(answerList,i,randomIndexToSwap,answerList.get(randomIndexToSwap),i,DEFAULT_COUNT);

            guessView.setText(temp);
        }

        //GAME STARTS WITH CHECKING CORRECT OR WRONG CHOOSE OPERATION
        correctImage.setOnClickListener(new TestAdditionCorrectIconListener(TestAdditionActivity.this,answer));

        // BOTH IMAGES ARE GIVEN THE TRUE SUM, NOT THE SHUFFLED OPTIONS.
        wrongImage.setOnClickListener(new TestAdditionWrongIconListener(TestAdditionActivity.this,answer));

        //AND CONTINUES AS TEXTS FOR CORRECT-WRONG ANSWER AND COUNTER IS BEING SET!
        String correctAnswerCount = String.valueOf(scoreTracker.correctCount);//THIS IS USED FOR ASSIGNING AN INTEGER TO TEXT VIEWS
        String wrongAnswerCount = String.valueOf(scoreTracker.wrongCount);
        // FOR EXAMPLE, A QUESTION NUMBER OF 3 GIVES "3/10".
        String QuizCount = AppUtils.formatCounter(new StringBuilder(),scoreTracker.questionNumber, "/10");

        correctAnswerView.setText(correctAnswerCount);
        wrongAnswerView.setText(wrongAnswerCount);
        counterText.setText(QuizCount);
    }

    /**
     * THIS CHANGES THE BASE CONTEXT'S SHARED CONFIGURATION, SO RESOURCES LOADED AFTER THIS CALL
     * USE THE SAVED LOCALE.
     */
    public void applySavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");//THIS WILL GET THE SAVED LANGUAGE

        // locale variable
        Locale locale = AppUtils.toLocale(language);

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        // THE VALUE READ ABOVE IS WRITTEN BACK UNCHANGED. APPLY() SAVES IT IN THE BACKGROUND.
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * A ROUND IS WON WHEN THERE ARE 10 ANSWERS WITH AT MOST 3 WRONG, FOR EXAMPLE 7 CORRECT AND 3
     * WRONG. IT IS LOST AS SOON AS THE WRONG COUNT REACHES 4, EVEN BEFORE 10 ANSWERS. OTHERWISE
     * THE NEXT QUESTION IS SCHEDULED.
     */
    public final void scheduleNextQuestion() {

        // THE SCORE IS READ EVERY TIME BUT WRITTEN BACK ONLY ON A WIN.
        int playerScore = userDatabaseHelper.getUserScore();//THIS IS TO GET THE USER SCORE WHICH WILL BE INCREMENTED BY 1 ONCE THE ROUND IS WON

        if ((scoreTracker.correctCount + scoreTracker.wrongCount == 10) && (scoreTracker.wrongCount <= 3)) {//AFTER 10 ANSWERS WITH 3 OR FEWER WRONG ONES THE ROUND IS WON

            ++playerScore;
            userDatabaseHelper.setUserScore(playerScore);//THIS IS JUST ONLY THE PART TO INCREMENT AND SET THE PLAYERS SCORE BY ONE

            //WHEN 10 QUESTIONS ARE SOLVED, A WIN DIALOG APPEARS
            winDialog.setContentView(R.layout.win_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
            winDialog.setCancelable(false);

            TextView correctCount = winDialog.findViewById(R.id.tvCorrectCountWin);
            TextView wrongCount = winDialog.findViewById(R.id.tvWrongCountWin);
            String correctAnswerCount = String.valueOf(scoreTracker.correctCount);//THIS IS USED FOR ASSIGNING AN INTEGER TO TEXT VIEWS
            AppUtils.setCountTexts(scoreTracker.wrongCount, correctCount, correctAnswerCount, wrongCount);

            //CLICK LISTENRS FOR "ONE MORE" AND "ONE LAST" ARE DISPLAYED!
            CardView oneMore = winDialog.findViewById(R.id.cardViewWinAgain);
            oneMore.setOnClickListener(new TestAdditionClickListener(TestAdditionActivity.this));

            CardView oneLast = winDialog.findViewById(R.id.cardViewWinOkay);
            oneLast.setOnClickListener(new TestAdditionAdLoadListener(TestAdditionActivity.this));

            ImageView close = winDialog.findViewById(R.id.imageViewWinCloseButton);
            close.setOnClickListener(new TestAdditionNextClickListener(TestAdditionActivity.this));

            winDialog.show();//LAST THING TO DO IS TO SHOW THE WINNING DIALOG TO THE USER

            winSound.start();

        } else {//OTHERWISE THE GAME GOES ON, OR THE LOSE DIALOG APPEARS WHEN THE GAME IS LOST

            // RESTARTTASK RUNS 1000 MS LATER. ONBACKPRESSED AND ONPAUSE REMOVE IT IF IT IS STILL
            // PENDING.
            if (scoreTracker.wrongCount <= 3) {//WHILE THERE ARE 3 OR FEWER WRONG ANSWERS THE GAME GOES ON
                handler.postDelayed(restartTask, 1000);

            } else {//THIS BLOCK SIMPLY SETS UP THE LOSE DIALOG JUST LIKE THE WIN DIALOG HAS BEEN SET

                loseDialog.setContentView(R.layout.lose_layout);
                AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
                loseDialog.setCancelable(false);

                TextView correctCount = loseDialog.findViewById(R.id.tvCorrectCountLose);
                TextView wrongCount = loseDialog.findViewById(R.id.tvWrongCountLose);
                String correctAnswerCount = String.valueOf(scoreTracker.correctCount);//THIS IS USED FOR ASSIGNING AN INTEGER TO TEXT VIEWS
                AppUtils.setCountTexts(scoreTracker.wrongCount, correctCount, correctAnswerCount, wrongCount);

                CardView oneMore = loseDialog.findViewById(R.id.cardViewLoseAgain);
                oneMore.setOnClickListener(new TestAdditionAdClickListener(TestAdditionActivity.this));

                CardView oneLast = loseDialog.findViewById(R.id.cardViewLoseOkay);
                oneLast.setOnClickListener(new TestAdditionAdClickListener2(TestAdditionActivity.this));

                ImageView close = loseDialog.findViewById(R.id.imageViewLoseCloseButton);
                close.setOnClickListener(new TestAdditionNextListener(TestAdditionActivity.this));
                loseDialog.show();

                loseSound.start();
            }
        }

        // THIS RUNS RIGHT AFTER START(), SO WITHOUT A BACKGROUND MUSIC PLAYER THE CUP SOUNDS ARE
        // CUT OFF AT ONCE.
        if (MainActivity.backgroundMusic == null) {//IF THERE IS NO BACKGROUND MUSIC PLAYER, WIN AND LOSE SOUNDS ARE STOPPED
            winSound.stop();
            loseSound.stop();
        }

        // THIS RUNS IN EVERY BRANCH, INCLUDING AFTER A WIN OR A LOSS.
        scoreTracker.incrementQuestion();//QUESTION NUMBER, WHICH IS THE VARIABLE FOR COUNTER, IS BEING INCREASED EVERY SINGLE TIME WITH THIS INCREMENTAL PROCESS
    }

    /**
     * LEAVING THE SCREEN IN ANY WAY ENDS THIS QUESTION. THE PENDING RESTARTTASK IS REMOVED FIRST,
     * AND THEN THE ACTIVITY FINISHES.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(restartTask);//THIS STOPS RESTARTTASK
        finish();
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

    /**
     * THE SAVED LOCALE IS APPLIED AGAIN EVERY TIME THE SCREEN COMES TO THE FRONT.
     */
    @Override
    public void onResume() {
        super.onResume();
        applySavedLanguage();
    }
}
