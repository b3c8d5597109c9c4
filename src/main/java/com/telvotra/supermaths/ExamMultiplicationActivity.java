/*
 * Runs one question of a ten-question multiplication exam. It picks two factors whose range
 * depends on the stored level, shows the first factor and their product, and offers four distinct
 * candidates for the missing factor on tappable cards. The card and dialog listeners receive this
 * activity, whose fields are public. finishRound then reads the ScoreTracker counts, which are
 * static and so shared by every exam screen, and either shows a win dialog, queues
 * nextQuestionTask after one second, or shows a lose dialog. resetScores must run when the exam is
 * abandoned so the next exam starts from zero.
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

import app.utils.AppUtils;
import app.listeners.ExamMultiplicationChoice1Listener;
import app.listeners.ExamMultiplicationAdClickListener;
import app.listeners.ExamMultiplicationAdListener;
import app.listeners.ExamMultiplicationAdLoadListener;
import app.listeners.ExamMultiplicationChoice2Listener;
import app.listeners.ExamMultiplicationChoice3Listener;
import app.listeners.ExamMultiplicationChoice4Listener;
import app.listeners.ExamMultiplicationLoadClickListener;
import app.listeners.ExamMultiplicationNextClickListener;
import app.listeners.ExamMultiplicationRestartRunnable;
import app.listeners.ExamMultiplicationShowClickListener;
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
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public class ExamMultiplicationActivity extends AppCompatActivity {

    /**
     * Zero. It is the reset value for both counters and the base for the first question number,
     * and it is also passed as the last argument to AppUtils.swapAndGetText.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView numOneText;
    public TextView numTwoText;
    public ImageView questionMarkImage;
    public TextView resultText;
    public ConstraintLayout baseLayout;
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public MediaPlayer winSound;
    public MediaPlayer loseSound;
    /**
     * secondNumber is the factor the player has to find; it is the first value put into the
     * candidate set, so it is always one of the four choices.
     */
    public int firstNumber;
    public int secondNumber;
    public TextView warningText;
    public TextView answerText;
    public TextView counterText;
    public ScoreTracker scoreTracker;
    public Dialog winDialog;
    public Dialog loseDialog;
    public ImageView thumbUpImage;
    public ImageView thumbDownImage;
    public TextView correctAnswerText;
    public UserDatabaseHelper levelManager;
    public CardView choiceCard1;
    public TextView choiceText1;
    public CardView choiceCard2;
    public TextView choiceText2;
    public CardView choiceCard3;
    public TextView choiceText3;
    public CardView choiceCard4;
    public TextView choiceText4;
    public InterstitialAd interstitialAd;
    /**
     * finishRound posts nextQuestionTask on this handler. It is removed again in onBackPressed and
     * onPause so that it cannot fire after the screen has gone.
     */
    public Handler handler;
    public Runnable nextQuestionTask;
    public TextView wrongAnswerView;

    /**
     * The counters are static ScoreTracker fields, so this clears progress for every exam screen,
     * not just the one passed in. The question number restarts at DEFAULT_VALUE + 1, so a new exam
     * starts again at question one.
     */
    public static void resetScores(ExamMultiplicationActivity examMultiplicationActivity) {
        // Resets the shared correct/wrong counters and the question number
        ScoreTracker.correctCount = DEFAULT_VALUE;
        ScoreTracker.wrongCount = DEFAULT_VALUE;
        ScoreTracker.questionNumber = DEFAULT_VALUE + 1;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The pending next-question task is removed before the scores are reset and the activity
        // finishes; otherwise it could still run a second later on a screen that has been left.
        handler.removeCallbacks(nextQuestionTask);
        resetScores(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws if the theme supplies no action bar, so this screen depends on a
        // theme that has one.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The saved locale is applied before setContentView, so the layout is inflated with
        // strings from the chosen language.
        applySavedLanguage();

        setContentView(R.layout.activity_exam_multiplication);

        baseLayout = findViewById(R.id.multiplicationExamBase);
        numOneText = findViewById(R.id.textViewExamMultiplicationNumOne);
        numTwoText = findViewById(R.id.textViewExamMultiplicationNumTwo);
        questionMarkImage = findViewById(R.id.imageViewQuestionMark);
        resultText = findViewById(R.id.textViewExamMultiplicationResultNum);
        warningText = findViewById(R.id.textViewExamMultiplicationWarning);
        counterText = findViewById(R.id.textViewExamMultCounter);
        answerText = findViewById(R.id.text_view_exam_mult_answer);
        thumbUpImage = findViewById(R.id.image_view_exam_mult_thumb_up);
        thumbDownImage = findViewById(R.id.image_view_exam_mult_thumb_down);
        correctAnswerText = findViewById(R.id.textViewExamMultCorrectAnswer);
        wrongAnswerView = findViewById(R.id.textViewExamMultWrongAnswer);
        choiceCard1 = findViewById(R.id.card_view_exam_mult_choice_1);
        choiceCard2 = findViewById(R.id.card_view_exam_mult_choice_2);
        choiceCard3 = findViewById(R.id.card_view_exam_mult_choice_3);
        choiceCard4 = findViewById(R.id.card_view_exam_mult_choice_4);
        choiceText1 = findViewById(R.id.text_view_exam_mult_choice_1);
        choiceText2 = findViewById(R.id.text_view_exam_mult_choice_2);
        choiceText3 = findViewById(R.id.text_view_exam_mult_choice_3);
        choiceText4 = findViewById(R.id.text_view_exam_mult_choice_4);

        //applying dayNightMode manually
        int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        // Only night mode changes the background to gray; in any other mode the layout keeps the
        // background it declares.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                baseLayout.setBackgroundColor(Color.GRAY);
                break;
        }

        MobileAds.initialize(this, initializationStatus -> {
        });

        //initializing interstitialAd
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        // The interstitial loads asynchronously. interstitialAd stays null until onAdLoaded runs
        // and is set back to null on failure, so any code that shows it must check for null first.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        //initializing Ads
        AdView bannerAd = findViewById(R.id.adViewExamMultiplication);
        AdRequest ads = new AdRequest.Builder().build();
        bannerAd.loadAd(ads);

        // The helper stores the player's level, read next, and the score that finishRound raises
        // after a won exam.
        levelManager = new UserDatabaseHelper(this);

        int level = levelManager.getLevel();

        // Each level sets the upper bound N for the factors (10, 50 or 100). secondNumber is
        // Math.random() * N + 1 truncated, so it ranges from 1 to N. For example, at level 2 a
        // draw of 0.999 gives 50.95, which becomes 50, and a draw of 0.0 gives 1.
        switch (level) {
            case 1: {
                firstNumber = (int) AppUtils.randomInRange(10, 1);
                secondNumber = (int) (Math.random() * 10 + 1);
            }
            break;
            case 2: {
                firstNumber = (int) AppUtils.randomInRange(50, 1);
                secondNumber = (int) (Math.random() * 50 + 1);
            }
            break;
            case 3: {
                firstNumber = (int) AppUtils.randomInRange(100, 1);
                secondNumber = (int) (Math.random() * 100 + 1);
            }
            break;
        }
        // The product is shown in the result slot, and the player must work out the missing second
        // factor from it and from firstNumber.
        int mulResult = (firstNumber * secondNumber);

        // All four players are released in onDestroy; the win and lose players are also used by
        // finishRound.
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

        // Created in onCreate, this Handler is bound to the main thread's looper, so the delayed
        // task runs on the UI thread.
        handler = new Handler();
        nextQuestionTask = new ExamMultiplicationRestartRunnable(this);

        winDialog = new Dialog(this);
        loseDialog = new Dialog(this);

        scoreTracker = ScoreTracker.getInstance();

        numOneText.setText(String.valueOf(firstNumber));

        resultText.setText(String.valueOf(mulResult));

        // The set drops duplicates so the four choices are distinct, and it keeps insertion order.
        // For example, at level 1 with secondNumber 5 and draws of 3, 7, 3 and 9, the set is {5,
        // 3, 7, 9}: the repeated 3 is ignored and the loop keeps drawing until there are four
        // values. Ranges of 10 or more values always allow four distinct numbers.
        Set<Integer> fourNumbers = new LinkedHashSet<>();

        fourNumbers.add(secondNumber);

        while (fourNumbers.size() < 4) {
            switch (level) {
                case 1:
                    fourNumbers.add((int) (Math.random() * 10 + 1));
                    break;
                case 2:
                    fourNumbers.add((int) (Math.random() * 50 + 1));
                    break;
                case 3:
                    fourNumbers.add((int) (Math.random() * 100 + 1));
                    break;
            }
        }
        ArrayList<Integer> arrayList = new ArrayList<>(fourNumbers);
        Random random = new Random();
        // The four cards are rewritten on every pass, so the text left on screen comes from the
        // final pass (i = 3). Card 1 takes the string returned by AppUtils.swapAndGetText for a
        // random index j, and cards 2 to 4 take list positions 1 to 3 as they stand at that point.
        for (int i = 0; i < arrayList.size(); i++) {
            int j = random.nextInt(arrayList.size());

            int secondNumber1 = arrayList.get(j);

            String secondNumberNew1 = AppUtils.swapAndGetText(arrayList, i, j, secondNumber1, i, DEFAULT_VALUE);

            int secondNumber2 = arrayList.get(1);
            int secondNumber3 = arrayList.get(2);
            int secondNumber4 = arrayList.get(3);

            String secondNumberNew2 = String.valueOf((secondNumber2));
            String secondNumberNew3 = String.valueOf((secondNumber3));
            String secondNumberNew4 = String.valueOf((secondNumber4));

            choiceText1.setText(secondNumberNew1);
            choiceText2.setText(secondNumberNew2);
            choiceText3.setText(secondNumberNew3);
            choiceText4.setText(secondNumberNew4);

        }

        // Each card gets its own listener class, which holds this activity to judge the tap.
        choiceCard1.setOnClickListener(new ExamMultiplicationChoice1Listener(this));

        choiceCard2.setOnClickListener(new ExamMultiplicationChoice2Listener(this));

        choiceCard3.setOnClickListener(new ExamMultiplicationChoice3Listener(this));

        choiceCard4.setOnClickListener(new ExamMultiplicationChoice4Listener(this));

        // These are the totals carried in ScoreTracker from earlier questions of the same exam,
        // plus the current question number out of ten.
        String correctCountText = String.valueOf(scoreTracker.correctCount);
        String wrongCountText = String.valueOf(scoreTracker.wrongCount);
        String counterTextValue = AppUtils.formatCounter(new StringBuilder(), scoreTracker.questionNumber, "/10");
        correctAnswerText.setText(correctCountText);
        wrongAnswerView.setText(wrongCountText);
        counterText.setText(counterTextValue);

    }

    /**
     * Reads the language code stored under My_Lang in the Settings preferences and turns it into a
     * Locale with AppUtils.toLocale. It then pushes that Locale into the base context's resource
     * configuration. The same value is written back afterwards, so the stored setting does not
     * change.
     */
    public void applySavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("Settings",
                MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        Locale locale = AppUtils.toLocale(language);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    public final void finishRound() {

        int currentScore;
        currentScore = levelManager.getUserScore();

        // Win needs all ten questions answered with at most three wrong; for example, 7 right and
        // 3 wrong wins. With at most three wrong and fewer than ten answered, the next question is
        // queued after 1000 ms. Once wrongCount reaches four, the lose branch is taken whatever
        // the total; for example, 2 right and 4 wrong loses at once.
        if (scoreTracker.correctCount + scoreTracker.wrongCount == 10 && scoreTracker.wrongCount <= 3) {

            // Each won exam raises the stored user score by exactly one.
            levelManager.setUserScore(currentScore + 1);
            winDialog.setContentView(R.layout.win_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
            // With cancelling turned off, the back key and outside taps cannot close the dialog,
            // so the player has to use one of its three buttons.
            winDialog.setCancelable(false);

            TextView correctCountText = winDialog.findViewById(R.id.tvCorrectCountWin);
            TextView wrongCountText = winDialog.findViewById(R.id.tvWrongCountWin);

            String correctCount = String.valueOf(scoreTracker.correctCount);

            AppUtils.setCountTexts(scoreTracker.wrongCount, correctCountText, correctCount, wrongCountText);

            winDialog.findViewById(R.id.cardViewWinOkay).setOnClickListener(new ExamMultiplicationAdLoadListener(this));

            winDialog.findViewById(R.id.cardViewWinAgain).setOnClickListener(new ExamMultiplicationShowClickListener(this));

            winDialog.findViewById(R.id.imageViewWinCloseButton).setOnClickListener(new ExamMultiplicationNextClickListener(this));
            winDialog.show();
            winSound.start();
        } else if (scoreTracker.wrongCount <= 3)
            handler.postDelayed(nextQuestionTask, 1000);
        else {

            loseDialog.setContentView(R.layout.lose_layout);
            AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
            // As with the win dialog, the player can only leave through one of the three buttons
            // wired below.
            loseDialog.setCancelable(false);

            TextView correctCountText = loseDialog.findViewById(R.id.tvCorrectCountLose);
            TextView wrongCountText = loseDialog.findViewById(R.id.tvWrongCountLose);

            String correctCount = String.valueOf(scoreTracker.correctCount);

            AppUtils.setCountTexts(scoreTracker.wrongCount, correctCountText, correctCount, wrongCountText);

            loseDialog.findViewById(R.id.cardViewLoseOkay).setOnClickListener(new ExamMultiplicationAdClickListener(this));

            loseDialog.findViewById(R.id.cardViewLoseAgain).setOnClickListener(new ExamMultiplicationLoadClickListener(this));

            loseDialog.findViewById(R.id.imageViewLoseCloseButton).setOnClickListener(new ExamMultiplicationAdListener(this));
            loseDialog.show();
            loseSound.start();
        }

        // When MainActivity.backgroundMusic is null, both result players are stopped right after
        // the one chosen above was started, so no win or lose sound is heard.
        if (MainActivity.backgroundMusic == null) {
            winSound.stop();
            loseSound.stop();
        }
        // This runs for every outcome. Because the delayed task starts a second later, it already
        // sees the raised question number.
        scoreTracker.incrementQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike onBackPressed, leaving through onPause cancels the pending question and finishes
        // the activity without resetting the ScoreTracker counts.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored locale is re-applied to the base context every time the screen comes to the
        // foreground.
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
