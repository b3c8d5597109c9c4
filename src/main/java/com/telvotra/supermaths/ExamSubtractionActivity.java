/*
 * Runs one subtraction exam question per activity instance. It reads the difficulty from
 * UserDatabaseHelper, draws two operands and orders them so their difference is not negative. It
 * then offers that difference among four distinct choices, and every choice listener receives the
 * correct value. showResultDialog turns the static ScoreTracker counters into a verdict: a win
 * dialog once ten answers hold at most three wrong, a lose dialog once more than three are wrong,
 * and otherwise nextQuestionRunnable is posted after one second. Back press resets those counters.
 * Pause finishes the screen and cancels the pending runnable, and destroy releases the sound
 * players and dismisses both dialogs.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ExamSubtractionChoice4Listener;
import app.listeners.ExamSubtractionChoice1Listener;
import app.listeners.ExamSubtractionAnswerClick;
import app.listeners.ExamSubtractionChoice2Listener;
import app.listeners.ExamSubtractionAdShowListener;
import app.listeners.ExamSubtractionAdLoadListener;
import app.listeners.ExamSubtractionAdLoadClick;
import app.listeners.ExamSubtractionRestartTask;
import app.listeners.ExamSubtractionSubmitListener;
import app.listeners.ExamSubtractionAdClick;
import app.listeners.ExamSubtractionWinOkayClick;
import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

import androidx.appcompat.app.AppCompatActivity;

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
 * Subtraction exam screen: each instance shows one question, and progress across the ten questions
 * lives in the static ScoreTracker counters, not in this activity.
 */
public class ExamSubtractionActivity extends AppCompatActivity {

    /**
     * Root layout; onCreate turns it gray when the system is in night mode.
     */
    public ConstraintLayout subtractionExamBase;
    /**
     * Shared tracker instance; showResultDialog calls incrementQuestion on it after every verdict.
     */
    public ScoreTracker quizScore;

    public TextView tvNumOne;
    public TextView numberTwoText;
    public ImageView questionMarkImage;
    public TextView tvResultNum;
    public TextView warningText;
    public TextView tvCounter;
    public TextView answerText;
    public ImageView thumbUpImage;
    public ImageView thumbDownImage;
    public TextView tvCorrectAnswer;
    public TextView wrongAnswerText;
    /**
     * Each card takes the click, and the TextView of the same number shows one of the four
     * shuffled choices.
     */
    public CardView choice1Card, choice2Card, choice3Card, choice4Card;
    public TextView choice1Text, choice2Text, choice3Text, choice4Text;

    /**
     * Both are created empty in onCreate, get their layout only in showResultDialog just before
     * showing, and are dismissed in onDestroy.
     */
    public Dialog winDialog;
    public Dialog loseDialog;

    /**
     * Source of the difficulty level read in onCreate and of the cup score that a win raises by
     * one.
     */
    public UserDatabaseHelper gameProgress;

    public Handler nextQuestionHandler;
    public Runnable nextQuestionRunnable;

    /**
     * Created in onCreate and released in onDestroy; winPlayer and losePlayer start when their
     * result dialog opens.
     */
    public MediaPlayer winPlayer, losePlayer, correctSoundPlayer, wrongSoundPlayer;

    /**
     * Operands of the current question; once onCreate has run, firstNumber >= secondNumber holds, so the answer
     * is never negative.
     */
    public int firstNumber;
    public int secondNumber;

    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The pending next-question post is removed so it cannot run after the screen has been
        // left.
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable);

        // reset the exam progress
        ScoreTracker.correctCount = 0;
        ScoreTracker.wrongCount = 0;
        ScoreTracker.questionNumber = 1;

        finish();
    }

    /**
     * Sets the three shared counters to the same start values that onBackPressed uses: no correct
     * or wrong answers, and question 1.
     */
    public static void resetScores(ExamSubtractionActivity Instance) {
        ScoreTracker.correctCount = 0;
        ScoreTracker.wrongCount = 0;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide action bar
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The locale is applied before setContentView, so the layout inflates with strings of the
        // saved language.
        applySavedLanguage();
        setContentView(R.layout.activity_exam_subtraction);
        //init views
        subtractionExamBase = findViewById(R.id.subtractionExamBase);

        tvNumOne = findViewById(R.id.textViewExamSubtractionNumOne);
        numberTwoText = findViewById(R.id.textViewExamSubtractionNumTwo);
        questionMarkImage = findViewById(R.id.imageViewQuestionMark);
        tvResultNum = findViewById(R.id.textViewExamSubtractionResultNum);
        warningText = findViewById(R.id.textViewExamSubtractionWarning);
        tvCounter = findViewById(R.id.textViewExamSubCounter);
        answerText = findViewById(R.id.text_view_exam_sub_answer);
        thumbUpImage = findViewById(R.id.image_view_exam_sub_thumb_up);
        thumbDownImage = findViewById(R.id.image_view_exam_sub_thumb_down);
        tvCorrectAnswer = findViewById(R.id.textViewExamSubCorrectAnswer);
        wrongAnswerText = findViewById(R.id.textViewExamSubWrongAnswer);

        choice1Card = findViewById(R.id.card_view_exam_sub_choice_1);
        choice2Card = findViewById(R.id.card_view_exam_sub_choice_2);
        choice3Card = findViewById(R.id.card_view_exam_sub_choice_3);
        choice4Card = findViewById(R.id.card_view_exam_sub_choice_4);

        choice1Text = findViewById(R.id.text_view_exam_sub_choice_1);
        choice2Text = findViewById(R.id.text_view_exam_sub_choice_2);
        choice3Text = findViewById(R.id.text_view_exam_sub_choice_3);
        choice4Text = findViewById(R.id.text_view_exam_sub_choice_4);


        // uiMode is masked down to its night bits, and only the night-yes value switches the
        // background to gray.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            subtractionExamBase.setBackgroundColor(Color.GRAY);
        }

        MobileAds.initialize(ExamSubtractionActivity.this, initializationStatus -> {
        });
        AdRequest.Builder adRequest = new AdRequest.Builder();

        // The load finishes later on a callback, so the question can be on screen and answered
        // while interstitialAd is still null.
        InterstitialAd.load(ExamSubtractionActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference stays null until
                // an ad is loaded.
                ExamSubtractionActivity.this.interstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clear the reference when loading fails
                interstitialAd = null;
            }
        });

        MobileAds.initialize(this, initializationStatus -> {
        });
        AdView adView = findViewById(R.id.adViewExamSubtraction);
        AdRequest.Builder bannerRequest = new AdRequest.Builder();
        // The banner loads into the AdView from the layout, separately from the interstitial
        // request above.
        adView.loadAd(bannerRequest.build());

        int difficultyLevel; // holds the difficulty level
        gameProgress = new UserDatabaseHelper(ExamSubtractionActivity.this);
        // The level is read once per question instance, so a change takes effect from the next
        // question on.
        difficultyLevel = gameProgress.getLevel();

        // Difficulty 1, 2 and 3 give operands in 1..10, 1..100 and 1..1000; for any other level
        // firstNumber and secondNumber keep their field value of 0.
        if (difficultyLevel == 1) {
            // Math.random() is in [0, 1), so the cast truncates into 1..10: 0.0 gives 1, and 0.95
            // gives 10.5, which becomes 10.
            firstNumber = (int) (Math.random() * 10 + 1);
            secondNumber = (int) (Math.random() * 10 + 1);
        } else if (difficultyLevel == 2) {
            firstNumber = (int) (Math.random() * 100 + 1);
            secondNumber = (int) (Math.random() * 100 + 1);
        } else if (difficultyLevel == 3) {
            firstNumber = (int) (Math.random() * 1000 + 1);
            secondNumber = (int) (Math.random() * 1000 + 1);
        }

        //set secondNumber to be always smaller than firstNumber
        if (firstNumber < secondNumber) {
            // After the swap, firstNumber >= secondNumber holds; equal draws such as 7 and 7 stay
            // as they are and give a result of 0.
            int temp = firstNumber;
            firstNumber = secondNumber;
            secondNumber = temp;

        }

        // result lies in 0..9, 0..99 or 0..999 for levels 1 to 3, and it is the value passed to
        // all four choice listeners below.
        int result = firstNumber - secondNumber;

        // All four players are released in onDestroy, so none of them may be used once the screen
        // is destroyed.
        correctSoundPlayer = MediaPlayer.create(ExamSubtractionActivity.this, R.raw.correct_answer_sound);
        wrongSoundPlayer = MediaPlayer.create(ExamSubtractionActivity.this, R.raw.wrong_answer_sound);

        winPlayer = MediaPlayer.create(ExamSubtractionActivity.this, R.raw.cup_win_sound);
        losePlayer = MediaPlayer.create(ExamSubtractionActivity.this, R.raw.cup_lose_sound);

        // Schedules nextQuestionRunnable from showResultDialog; onPause and onBackPressed remove it
        // again.
        nextQuestionHandler = new Handler();
        nextQuestionRunnable = new ExamSubtractionRestartTask(ExamSubtractionActivity.this);

        winDialog = new Dialog(ExamSubtractionActivity.this);
        loseDialog = new Dialog(ExamSubtractionActivity.this);

        quizScore = ScoreTracker.getInstance();

        if (firstNumber < secondNumber) {
            int temp = firstNumber;
            firstNumber = secondNumber;
            secondNumber = temp;
        }

        // secondNumber goes in the result slot, so the missing value is firstNumber - secondNumber: with 8 and 3 the
        // screen asks for 5.
        tvNumOne.setText(String.valueOf(firstNumber));
        tvResultNum.setText(String.valueOf(secondNumber));

        Set<Integer> choices = new LinkedHashSet<>(); // Use LinkedHashSet to preserve order and remove duplicates

        // Adding the answer first makes it always one of the four choices; a later draw equal to
        // it or to an earlier choice is dropped by the set, and the loop simply draws again.
        choices.add(result);

        while (choices.size() < 4) { // Loop until we have 4 unique choices
            int randomChoice;
            // Generate a random number within the range of the difficulty level
            if (difficultyLevel == 1) {
                // Wrong choices come from the same range as the operands, so level 1 offers ten
                // candidates, 1..10, to fill the three other slots.
                randomChoice = (int) (Math.random() * 10 + 1);
            } else if (difficultyLevel == 2) {
                randomChoice = (int) (Math.random() * 100 + 1);
            } else if (difficultyLevel == 3) {
                randomChoice = (int) (Math.random() * 1000 + 1);
            } else {
                continue;
            }
            choices.add(randomChoice); // Add to the set
        }

        // Convert the Set to a List and shuffle it
        List<Integer> choiceList = new ArrayList<>(choices);
        Random random = new Random();

        for (int i = 0; i < choiceList.size(); i++) {

            // choiceList holds exactly four entries, because the loop above ends only at size 4.
            // Each pass swaps position i with any position, itself included, and rewrites all four
            // cards, so the cards end up showing the order after the fourth swap.
            int randomIndex = random.nextInt(choiceList.size()); // Get a random index

            // Swap elements
            int temp = choiceList.get(i);
            choiceList.set(i, choiceList.get(randomIndex));
            choiceList.set(randomIndex, temp);

            String oneString = String.valueOf(choiceList.get(0));
            String twoString = String.valueOf(choiceList.get(1));
            String threeString = String.valueOf(choiceList.get(2));
            String fourString = String.valueOf(choiceList.get(3));

            choice1Text.setText(oneString);
            choice2Text.setText(twoString);
            choice3Text.setText(threeString);
            choice4Text.setText(fourString);

        }

        // Every card gets the same correct result; the listener class differs per card, and each
        // listener is handed this activity.
        choice1Card.setOnClickListener(new ExamSubtractionChoice1Listener(ExamSubtractionActivity.this, result));
        choice2Card.setOnClickListener(new ExamSubtractionChoice2Listener(ExamSubtractionActivity.this, result));
        choice3Card.setOnClickListener(new ExamSubtractionAnswerClick(ExamSubtractionActivity.this, result));
        choice4Card.setOnClickListener(new ExamSubtractionChoice4Listener(ExamSubtractionActivity.this, result));

        // The counts come from the static ScoreTracker, so they carry over from the previous
        // question's instance.
        String correctAnswer = String.valueOf(ScoreTracker.correctCount);
        String wrongAnswer = String.valueOf(ScoreTracker.wrongCount);
        // The "/10" total matches the 10 answers showResultDialog requires for a win.
        String counter = ScoreTracker.questionNumber + "/10";

        tvCorrectAnswer.setText(correctAnswer);
        wrongAnswerText.setText(wrongAnswer);
        tvCounter.setText(counter);
    }

    /**
     * Reads the My_Lang entry of the Settings preferences, falling back to an empty string when it
     * is absent. It makes that value the default locale and the base context's resource locale,
     * then writes the same value back. onCreate calls it before inflation and onResume calls it
     * again.
     */
    public void applySavedLanguage() {

        //set main lang acosring

        //to get Lang

        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String languages = preferences.getString("My_Lang", "");
        Locale locales = new Locale(languages);
        Locale.setDefault(locales);

        Configuration conf = getBaseContext().getResources().getConfiguration();
        conf.locale = locales;
        // updateConfiguration changes the shared Resources, so strings looked up after this point
        // use the new locale, while views inflated earlier keep their text.
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

        //save it
        SharedPreferences.Editor ed = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        // Writing back the value read above leaves the stored language as it was, except that a
        // missing key is now stored with the empty fallback.
        ed.putString("My_Lang", languages);
        ed.apply();


    }

    /**
     * Decides the outcome from the counters as they stand at call time, so the current answer must
     * already be counted in correctCount or wrongCount. For example, 7 correct and 3 wrong make 10
     * answers with 3 wrong, a win. 2 correct and 4 wrong lose at once, and 5 correct and 1 wrong
     * schedule the next question.
     */
    public final void showResultDialog() {

        // The stored cup score is read up front but written back only on a win, one higher than
        // before.
        int GameCounter = gameProgress.getUserScore();
        int userQuestionCounterValue = ScoreTracker.correctCount + ScoreTracker.wrongCount;
        int userWrongCounterValue = ScoreTracker.wrongCount;

        if (userQuestionCounterValue == 10 && userWrongCounterValue <= 3) {
            gameProgress.setUserScore(++GameCounter);

            winDialog.setContentView(R.layout.win_layout);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back press and outside taps leave the dialog open and only its
            // three controls act.
            winDialog.setCancelable(false);

            TextView tvCorrect = winDialog.findViewById(R.id.tvCorrectCountWin);
            TextView tvWrong = winDialog.findViewById(R.id.tvWrongCountWin);

            String corr = String.valueOf(ScoreTracker.correctCount);
            int wrong = ScoreTracker.wrongCount;

            tvCorrect.setText(corr);
            tvWrong.setText(String.valueOf(wrong));

            CardView btnWinOkay, btnWinAgain;
            ImageView winCloseDialog;

            btnWinOkay = winDialog.findViewById(R.id.cardViewWinOkay);
            btnWinAgain = winDialog.findViewById(R.id.cardViewWinAgain);
            winCloseDialog = winDialog.findViewById(R.id.imageViewWinCloseButton);

            btnWinOkay.setOnClickListener(new ExamSubtractionWinOkayClick(ExamSubtractionActivity.this));

            btnWinAgain.setOnClickListener(new ExamSubtractionSubmitListener(ExamSubtractionActivity.this));

            winCloseDialog.setOnClickListener(new ExamSubtractionAdClick(ExamSubtractionActivity.this));

            winDialog.show();
            winPlayer.start(); //start win palyer effect

        } else if (userWrongCounterValue <= 3) {
            // post the runnable again after one second
            nextQuestionHandler.postDelayed(nextQuestionRunnable, 1000);
        } else {

            //lose window or else
            loseDialog.setContentView(R.layout.lose_layout);
            loseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loseDialog.setCancelable(false);

            TextView loseCorrectAnswer = loseDialog.findViewById(R.id.tvCorrectCountLose);
            TextView loseWrongAnswer = loseDialog.findViewById(R.id.tvWrongCountLose);

            String corr = String.valueOf(ScoreTracker.correctCount);
            int wrong = ScoreTracker.wrongCount;

            loseCorrectAnswer.setText(corr);
            loseWrongAnswer.setText(String.valueOf(wrong));

            CardView btnLoseAgain, btnLoseOkay;
            ImageView loseCloseButton;

            btnLoseOkay = loseDialog.findViewById(R.id.cardViewLoseOkay);
            btnLoseAgain = loseDialog.findViewById(R.id.cardViewLoseAgain);
            loseCloseButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);

            btnLoseOkay.setOnClickListener(new ExamSubtractionAdLoadClick(ExamSubtractionActivity.this));
            btnLoseAgain.setOnClickListener(new ExamSubtractionAdShowListener(ExamSubtractionActivity.this));
            loseCloseButton.setOnClickListener(new ExamSubtractionAdLoadListener(ExamSubtractionActivity.this));

            loseDialog.show();
            losePlayer.start(); //start log sound effect
        }

        // A null backgroundMusic is MainActivity's mark for music turned off. In that case the win
        // or lose sound started just above is stopped at once, and on the next-question path both
        // players are stopped without having started.
        if (MainActivity.backgroundMusic == null) {
            winPlayer.stop();
            losePlayer.stop();
        }
        // Runs after every verdict, whichever of the three branches above was taken.
        quizScore.incrementQuestion();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as another activity coming to the front, ends the question. The pending
        // next-question post is removed and the activity finishes, but unlike onBackPressed the
        // ScoreTracker counters are left as they are.
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored language whenever the screen is resumed, after onCreate's own
        // call.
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
        correctSoundPlayer.release();
        wrongSoundPlayer.release();
        winPlayer.release();
        losePlayer.release();
        winDialog.dismiss();
        loseDialog.dismiss();
    }
}
