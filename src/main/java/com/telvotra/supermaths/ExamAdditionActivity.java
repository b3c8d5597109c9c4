package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExamAdditionChoice3Listener;
import app.listeners.ExamAdShowListener;
import app.listeners.ExamAdditionRestartRunnable;
import app.listeners.ExamAdditionListener;
import app.listeners.ExamAdditionAnswerListener;
import app.listeners.ExamAdditionAdClickListener;
import app.listeners.ExamAdditionChoice1Listener;
import app.listeners.ExamAdditionAdRequestListener;
import app.listeners.ExamAdditionAdListener;
import app.listeners.ExamAdditionSubmitListener;
import app.listeners.ExamAdditionChoice2Listener;
import app.listeners.UserDatabaseHelper;
import app.listeners.ExamAdditionAdClickListener2;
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

/**
 * The addition exam screen. It shows one question per activity instance and keeps the exam's
 * progress in ScoreTracker's static counters. A loss comes with the fourth wrong answer, and a win
 * with ten answers of which at most three are wrong.
 */
public class ExamAdditionActivity extends AppCompatActivity {

    public UserDatabaseHelper levelStorage;                 // An instance of user database helper
    public InterstitialAd interstitialAd;

    public MediaPlayer correctSound, wrongSound, winSound, loseSound;
    public Handler handler;                                 // An instance of Handler to use in Runnable for post questions
    public Runnable nextQuestionRunnable;                   // Runnable that posts the next question

    public int numberOne;                                   // Keeps first number of the question
    public int numberTwo;

    public Dialog winDialog;
    public Dialog loseDialog;                               // An instance of Dialog class for win or lose result
    public ScoreTracker scoreTracker;                       // An instance of ScoreTracker class

    public ConstraintLayout baseLayout;
    public TextView numberOneText;
    public TextView numberTwoText;
    public ImageView questionMarkImage;
    public TextView resultText;
    public TextView warningText;
    public TextView counterText;
    public TextView answerText;
    public ImageView thumbUpImage, thumbDownImage;
    public TextView correctAnswerText;                      // Displays the number of correct answer
    public TextView wrongAnswerText;                        // Displays the number of wrong answer

    public CardView choiceCard1;
    public CardView choiceCard2;
    public CardView choiceCard3;
    public CardView choiceCard4;
    public TextView choiceText1;
    public TextView choiceText2;
    public TextView choiceText3;
    public TextView choiceText4;

    // Resets the scores and the question number
    public static void resetScores(ExamAdditionActivity activity) {
        // These are static counters shared by every instance, so resetting them affects the next
        // exam as well.
        ScoreTracker.correctCount = 0;
        ScoreTracker.wrongCount = 0;
        ScoreTracker.questionNumber = 1;
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();

        // The pending next question is removed before finish(), so that it cannot fire after the
        // player has left.
        handler.removeCallbacks(nextQuestionRunnable);      // If user clicks back, then stops the pending next question
        // Back resets the counters to their starting values, so the next exam starts from question
        // 1 with no score.
        ScoreTracker.correctCount = 0;                      // Sets the correct scores into zero
        ScoreTracker.wrongCount = 0;                        // Sets the wrong scores into zero
        ScoreTracker.questionNumber = 1;                    // Sets the question number into one
        finish();                                           // Closes the page
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // This has to run before setContentView, so that the layout is inflated with the saved
        // language's resources.
        applyLanguage();
        setContentView(R.layout.activity_exam_addition);

        baseLayout = findViewById(R.id.additionExamBase);                 // Base layout id for the addition page
        numberOneText = findViewById(R.id.textViewExamAdditionNumOne);    // First number of the addition question
        numberTwoText = findViewById(R.id.textViewExamAdditionNumTwo);    // Second number of the addition question
        questionMarkImage = findViewById(R.id.imageViewQuestionMark);     // Question mark image
        resultText = findViewById(R.id.textViewExamAdditionResultNum);    // Displays the result number of the addition operation
        warningText = findViewById(R.id.textViewExamAdditionWarning);     // Displays hint or warning message for the user
        counterText = findViewById(R.id.textViewExamAddCounter);          // Shows the question number and the total number of questions
        answerText = findViewById(R.id.text_view_exam_add_answer);
        thumbUpImage = findViewById(R.id.image_view_exam_add_thumb_up);   // Displays thumb up or down image
        thumbDownImage = findViewById(R.id.image_view_exam_add_thumb_down);
        correctAnswerText = findViewById(R.id.textViewExamAddCorrectAnswer);    // Correct answer score is displayed in this text
        wrongAnswerText = findViewById(R.id.textViewExamAddWrongAnswer);        // Wrong answer score is displayed in this text

        choiceCard1 = findViewById(R.id.card_view_exam_add_choice_1);           // Card view background for the first choice button
        choiceCard2 = findViewById(R.id.card_view_exam_add_choice_2);           // Card view background for the second choice button
        choiceCard3 = findViewById(R.id.card_view_exam_add_choice_3);           // Card view background for the third choice button
        choiceCard4 = findViewById(R.id.card_view_exam_add_choice_4);           // Card view background for the fourth choice button

        choiceText1 = findViewById(R.id.text_view_exam_add_choice_1);           // First choice text button for the answer is displayed
        choiceText2 = findViewById(R.id.text_view_exam_add_choice_2);           // Second choice text for the answer is displayed
        choiceText3 = findViewById(R.id.text_view_exam_add_choice_3);           // Third choice text button for the answer is displayed
        choiceText4 = findViewById(R.id.text_view_exam_add_choice_4);           // Fourth choice text for the answer is displayed

        int uiMode = getResources().getConfiguration().uiMode;       // Holds the state of device ui
        // Only the night bits of uiMode are compared, because the field also holds other mode
        // flags.
        if((uiMode&Configuration.UI_MODE_NIGHT_MASK)==Configuration.UI_MODE_NIGHT_YES){   // if device theme is dark
                                                                    // Change the background dark gray color
            baseLayout.setBackgroundColor((Color.GRAY));
        }

        MobileAds.initialize(this, ExamAdditionListener.INSTANCE);

        // Load the rewarded
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The interstitial ad loads asynchronously. The first callback sets interstitialAd to null and the
        // second stores the loaded object. Until one of them runs, interstitialAd stays null, so any
        // code that uses it has to allow for null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequestBuilder.build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                    }
                });

        AdView mAdView = findViewById(R.id.adViewExamAddition);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        levelStorage = new UserDatabaseHelper(this);           // Creates a new instance object for the Database Helper class
        int settingLevel = levelStorage.getLevel();         // Gets the saved level

        if(settingLevel == 1)                                               // If the level is 1, numbers go from 1 to 10
        {
            // Math.random() returns a value in [0, 1). Multiplying by 10, adding 1 and casting
            // gives a whole number from 1 to 10. For example, 0.95 gives 10.5, which becomes 10.
            numberOne = (int) (Math.random()*(10)+1);                       // Gets a random number from 1 to 10, for first number of the question
            numberTwo = (int) (Math.random()*(10)+1);                       // Gets a random number from 1 to 10, for second number of the question
        }
        else if(settingLevel == 2)                                          // If the level is 2, numbers go from 1 to 100
        {
            numberOne = (int) (Math.random()*(100)+1);                      // Gets a random number from 1 to 100, for first number of the question
            numberTwo = (int) (Math.random()*(100)+1);                      // Gets a random number from 1 to 100, for second number of the question
        }
        else if(settingLevel == 3)                                          // If the level is 3, numbers go from 1 to 1000
        {
            numberOne = (int) (Math.random()*(1000)+1);                     // Gets a number from 1 to 1000, for the first number of the question
            numberTwo = (int) (Math.random()*(1000)+1);                     // Gets a number from 1 to 1000, for the second number of the question
        }

        // At level 1 the sum ranges from 2 to 20, at level 2 from 2 to 200, and at level 3 from 2
        // to 2000.
        int resultCount = numberOne + numberTwo;                            // Adds two numbers for get the result for ex:14 + 7 = 21

        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);// When correct answer, then the correctSound is played
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);    // When wrong answer, then the wrongSound is played
        winSound = MediaPlayer.create(this, R.raw.cup_win_sound);           // When the user wins, winSound is played
        loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);         // When the user lose, loseSound is played

        handler = new Handler();                                            // Creates a new instance object for the Handler class
        nextQuestionRunnable = new ExamAdditionRestartRunnable(this);       // Runnable that posts the next question through the Handler
        winDialog = new Dialog(this);                                       // Creates a new instance of Dialog for game won situation
        loseDialog = new Dialog(this);                                      // Creates a new instance of Dialog for when the user lose the game
        scoreTracker = ScoreTracker.getInstance();                          // Retrieves an instance of ScoreTracker class here

        String number1 = String.valueOf(numberOne);                         // Converts the first number to string
        numberOneText.setText(number1);                                     // Displays the first number of the question

        // The screen shows the first number and the sum, but not numberTwo. The player has to find
        // the missing second number among the choices.
        String numberResult = String.valueOf(resultCount);                  // Converts the result number for the text view, for ex: 4 + 3 --> 7
        resultText.setText(numberResult);                                   // Displays the result number to the result number tex view

        // The choices go into a LinkedHashSet, so all four are distinct. The real answer,
        // numberTwo, goes in first. Random values drawn from the level's range are added until
        // there are four, and repeats are dropped by the set.
        Set<Integer> choice = new LinkedHashSet<>();
        choice.add(numberTwo);
        // At level 1 only ten values are possible, which is still enough for four distinct
        // choices.
        while(choice.size() < 4){
            if(settingLevel == 1)
                choice.add(((int)(Math.random()*(10)+1)));
            else if(settingLevel == 2)
                choice.add(((int)(Math.random()*(100)+1)));
            else if(settingLevel == 3)
                choice.add(((int)(Math.random()*(1000)+1)));
        }

        List<Integer> zoneIntegers = new ArrayList<>(choice);
        Random rand = new Random();
        // Each pass swaps position i with a random position, which shuffles the four choices. The
        // texts are rewritten on every pass, so only the order after the last pass stays on
        // screen. After the shuffle, numberTwo can end up on any of the four cards, whatever the
        // variable names say.
        for(int i = 0; i < zoneIntegers.size(); i++){
            String choiceCorrectText, choiceSecondWrongText, choiceThirdWrongText, choiceFourthWrongText;

            // Swaps the current choice with a random one
            int randomIndex = rand.nextInt(zoneIntegers.size());
            Integer temp = zoneIntegers.get(randomIndex);
            zoneIntegers.set(randomIndex, zoneIntegers.get(i));
            zoneIntegers.set(i, temp);
            choiceCorrectText = String.valueOf(zoneIntegers.get(0));
            choiceSecondWrongText = String.valueOf(zoneIntegers.get(1));
            choiceThirdWrongText = String.valueOf(zoneIntegers.get(2));
            choiceFourthWrongText = String.valueOf(zoneIntegers.get(3));

            choiceText1.setText(choiceCorrectText);
            choiceText2.setText(choiceSecondWrongText);
            choiceText3.setText(choiceThirdWrongText);
            choiceText4.setText(choiceFourthWrongText);
        }

        choiceCard1.setOnClickListener(new ExamAdditionChoice1Listener(this));
        choiceCard2.setOnClickListener(new ExamAdditionChoice2Listener(this));
        choiceCard3.setOnClickListener(new ExamAdditionChoice3Listener(this));
        choiceCard4.setOnClickListener(new ExamAdditionAnswerListener(this));

        // ScoreTracker holds the counters in static fields, so they carry over from one question
        // to the next. They are shown here exactly as they were left.
        String correctNum = String.valueOf(ScoreTracker.correctCount);      // Converts the correct scores to string
        String wrongNum = String.valueOf(ScoreTracker.wrongCount);          // Converts the wrong scores to string

        // The exam is fixed at ten questions, matching the limit checked in checkResult.
        String counterTrack = ScoreTracker.questionNumber + "/10";          // How many number of the questions has solved
        correctAnswerText.setText(correctNum);                              // Displays the current correct score
        wrongAnswerText.setText(wrongNum);                                  // Displays the current wrong score
        counterText.setText(counterTrack);
    }

    /**
     *
     * Applies the language code saved in the settings
     * */
    public void applyLanguage(){
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        //Load current setting
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);

        String languageCode = "";
        languageCode = preferences.getString("My_Lang", "");
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // Both the default Locale and the base context's resource configuration are updated, so
        // that strings loaded later use the same language.
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(
                configuration,
                getBaseContext().getResources().getDisplayMetrics()
        );
        //Save setting
        editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    /**
     * Called after each answer. The branches are tried in order: ten answers with at most three
     * wrong is a win, at most three wrong so far moves on to the next question, and anything else
     * is a loss. A fourth wrong answer therefore ends the exam at once, even before the tenth
     * question. To win, at least 7 of the 10 answers must be correct.
     */
    public final void checkResult(){
        int newScore = levelStorage.getUserScore();                                     // Gets the saved user score
        // Despite its name, this counts every answered question, right or wrong. For example, 8
        // correct and 2 wrong gives 10.
        int correctScore = ScoreTracker.correctCount + ScoreTracker.wrongCount;         // Gets the number of answered questions

        if(correctScore == 10 && ScoreTracker.wrongCount <= 3)
        {
            // Each win adds exactly one to the saved user score. A loss leaves the saved score
            // unchanged.
            newScore++;
            levelStorage.setUserScore(newScore);
            winDialog.setContentView(R.layout.win_layout);                         // Sets the win.xml layout file to the win dialog
            Window window = winDialog.getWindow();                                 // Calls the window from the winDialog
            // A transparent window background leaves only the dialog layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            winDialog.setCancelable(false);                                        // Can't disable with outside touch the win dialog

            TextView correctCount = winDialog.findViewById(R.id.tvCorrectCountWin);     // Sets correct count text view to the win.xml layout
            TextView wrongCount = winDialog.findViewById(R.id.tvWrongCountWin);         // Sets wrong count text view to the win.xml layout
            String correctScore1 = String.valueOf(ScoreTracker.correctCount);           // Converts correct score into string
            String wrongScore1 = String.valueOf(ScoreTracker.wrongCount);               // Converts wrong score into string

            correctCount.setText(correctScore1);
            wrongCount.setText(wrongScore1);

            CardView okayButton = winDialog.findViewById(R.id.cardViewWinOkay);   // Sets the okay card view to the win.xml layout
            okayButton.setOnClickListener(new ExamAdditionSubmitListener(this));
            CardView againButton = winDialog.findViewById(R.id.cardViewWinAgain); // Sets the again card view to the win.xml layout
            againButton.setOnClickListener(new ExamAdditionAdClickListener2(this));
            ImageView closeButton = winDialog.findViewById(R.id.imageViewWinCloseButton);   // Close button of the win dialog
            closeButton.setOnClickListener(new ExamAdShowListener(this));

            winDialog.show();                                                       // The win dialog is shown to the user's screen
            winSound.start();
        }

        else if(ScoreTracker.wrongCount <= 3)
            handler.postDelayed(nextQuestionRunnable, 1000);      // Posts the next question after a second

        else
        {
            loseDialog.setContentView(R.layout.lose_layout);     // Sets the lose.xml layout file to the lose dialog
            Window window = loseDialog.getWindow();                  // Calls the window from the loseDialog
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loseDialog.setCancelable(false);                         // Can't disable with outside touch the lose dialog

            TextView correctCount = loseDialog.findViewById(R.id.tvCorrectCountLose);   // Sets correct count text view to the lose.xml layout
            TextView wrongCount = loseDialog.findViewById(R.id.tvWrongCountLose);       // Sets wrong count text view to the lose.xml layout
            String correctScore1 = String.valueOf(ScoreTracker.correctCount);           // Converts correct score into string
            String wrongScore2 = String.valueOf(ScoreTracker.wrongCount);               // Converts wrong score into string

            correctCount.setText(correctScore1);
            wrongCount.setText(wrongScore2);

            CardView okayButton = loseDialog.findViewById(R.id.cardViewLoseOkay);       // Sets the okay card view to the lose.xml layout
            okayButton.setOnClickListener(new ExamAdditionAdListener(this));
            CardView againButton = loseDialog.findViewById(R.id.cardViewLoseAgain);     // Sets the again card view to the lose.xml layout
            againButton.setOnClickListener(new ExamAdditionAdClickListener(this));
            ImageView closeButton = loseDialog.findViewById(R.id.imageViewLoseCloseButton);    // Close button of the lose dialog
            closeButton.setOnClickListener(new ExamAdditionAdRequestListener(this));

            loseDialog.show();                                    // The lose dialog is shown to the user's screen
            loseSound.start();
        }

        // When background music is null, each result sound is stopped right after it starts, so it
        // is cut off.
        if(MainActivity.backgroundMusic == null)
        {
            winSound.stop();
            loseSound.stop();
        }

        // This runs after every branch, including a win or a loss, so the question number moves on
        // even when the exam ends.
        scoreTracker.incrementQuestion();                       // Increments the question number
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the queued next question and closes the activity. Unlike
        // back, this does not reset the counters.
        handler.removeCallbacks(nextQuestionRunnable);  // When app goes to the background then removes questions
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language is applied again on every resume, so a change made elsewhere while this
        // screen was away is picked up.
        applyLanguage();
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
