/*
 * Shows one multiplication question with four answer cards, with a number range chosen from the
 * level that UserDatabaseHelper returns. onCreate applies the saved language, binds the views,
 * loads ads, draws two factors, and gathers the product plus three other distinct values in a
 * LinkedHashSet. It then shuffles those values onto the cards and gives each card a listener that
 * holds the product. scheduleNextQuestion posts nextQuestionTask on handler after one second.
 * onPause and onBackPressed remove that post and finish the screen, and onDestroy releases the two
 * sound players created in onCreate.
 */
package com.telvotra.supermaths;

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
import app.listeners.PracticeMultiplicationChoice4Listener;
import app.listeners.PracticeMultiplicationChoice3Listener;
import app.listeners.PracticeMultiplicationRestartTask;
import app.listeners.PracticeMultiplicationChoice1Listener;
import app.listeners.PracticeMultiplicationChoice2Listener;
import app.listeners.UserDatabaseHelper;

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

public class PracticeMultiplicationActivity extends AppCompatActivity {

    /**
     * Passed as the last argument to AppUtils.swapAndGetText in the card shuffle.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * The two factors shown in questionView1 and questionView2; they keep their default 0 when the
     * level is not 1, 2 or 3.
     */
    public int firstNumber;
    public int secondNumber;
    public UserDatabaseHelper levelManager;
    public ConstraintLayout practiceBase;
    public TextView questionView1;
    public TextView questionView2;
    public TextView answerView;

    public TextView choiceView1;
    public TextView choiceView2;
    public TextView choiceView3;
    public TextView choiceView4;
    public CardView choiceCard1;

    public CardView choiceCard2;
    public CardView choiceCard3;
    public CardView choiceCard4;
    public ImageView thumbUpView;

    public ImageView thumbDownView;
    /**
     * Created in onCreate and released in onDestroy, so they are usable only between those two
     * calls.
     */
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public Handler handler;
    /**
     * The same Runnable instance is posted in scheduleNextQuestion and removed in onPause and
     * onBackPressed, which lets removeCallbacks match the pending post.
     */
    public Runnable nextQuestionTask;


    /**
     * Reads the saved language code, or an empty string when none is stored, and turns it into a
     * Locale with AppUtils.toLocale. It writes that Locale into the base context's resource
     * configuration, then stores the same code back under My_Lang.
     */
    public void applyLanguage() {
        SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);
        String lang = pref.getString("My_Lang", "");
        Locale locale = AppUtils.toLocale(lang);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Runs before setContentView so the layout's strings are resolved with the chosen locale.
        applyLanguage();
        setContentView(R.layout.activity_practice_multiplication);

        practiceBase = findViewById(R.id.multiplicationPracticeBase);
        questionView1 = findViewById(R.id.text_view_multiplication_question_container_1);
        questionView2 = findViewById(R.id.text_view_multiplication_question_container_2);
        answerView = findViewById(R.id.text_view_answer);
        choiceCard1 = findViewById(R.id.card_view_multiplication_choice_1);
        choiceCard2 = findViewById(R.id.card_view_multiplication_choice_2);
        choiceCard3 = findViewById(R.id.card_view_multiplication_choice_3);
        choiceCard4 = findViewById(R.id.card_view_multiplication_choice_4);
        thumbUpView = findViewById(R.id.image_view_thumb_up);
        thumbDownView = findViewById(R.id.image_view_thumb_down);

        choiceView1 = findViewById(R.id.text_view_multiplication_choice_1);
        choiceView2 = findViewById(R.id.text_view_multiplication_choice_2);
        choiceView3 = findViewById(R.id.text_view_multiplication_choice_3);
        choiceView4 = findViewById(R.id.text_view_multiplication_choice_4);
        // Keeps only the night bits of uiMode; in dark mode the background turns gray, otherwise
        // the layout's own background stays.
        if ((getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            practiceBase.setBackgroundColor(Color.GRAY);
        }
        {
            MobileAds.initialize(this, initializationStatus -> {
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads an interstitial whose callbacks do nothing, then loads a banner into this
            // screen's AdView.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed ad load is ignored
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The loaded ad is not used on this screen
                }
            });
            MobileAds.initialize(this, initializationStatus -> {
            });
            AdView adView = findViewById(R.id.adViewPracticeMultiplication);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            adView.loadAd(adRequest2);

        }
        levelManager = new UserDatabaseHelper(this);
        // Level 1, 2 or 3 sets the upper bound of both factors and of the wrong choices to 10, 50
        // or 100.
        int level = levelManager.getLevel();
        if (level == 1) {
            firstNumber = (int) AppUtils.randomInRange(10, 1);
            // Math.random() lies in [0, 1), so multiplying by 10, adding 1 and casting down gives
            // 1 to 10; levels 2 and 3 use 50 and 100 in the same way.
            secondNumber = (int) ((Math.random() * 10) + 1);

        } else if (level == 2) {
            firstNumber = (int) AppUtils.randomInRange(50, 1);
            secondNumber = (int) ((Math.random() * 50) + 1);
        } else if (level == 3) {
            firstNumber = (int) AppUtils.randomInRange(100, 1);
            secondNumber = (int) ((Math.random() * 100) + 1);
        }
        // The product, for example 42 for 7 and 6, is given to every listener and seeds the choice
        // set.
        final int answer = firstNumber * secondNumber;
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
        handler = new Handler();
        nextQuestionTask = new PracticeMultiplicationRestartTask(this);
        questionView1.setText(String.valueOf(firstNumber));
        questionView2.setText(String.valueOf(secondNumber));


        // Each card's listener receives the product, not the value that ends up shown on that
        // card.
        choiceCard1.setOnClickListener(new PracticeMultiplicationChoice1Listener(this,answer));
        choiceCard2.setOnClickListener(new PracticeMultiplicationChoice2Listener(this,answer));
        choiceCard3.setOnClickListener(new PracticeMultiplicationChoice3Listener(this,answer));
        choiceCard4.setOnClickListener(new PracticeMultiplicationChoice4Listener(this,answer));

        // A LinkedHashSet drops repeated values and keeps insertion order, so the loop ends only
        // with four distinct numbers, with the product first.
        Set<Integer> choices = new LinkedHashSet<>();
        choices.add(answer);
        while (choices.size() < 4) {
            int randomChoice;
            if (level == 1) {
                // Levels 1 and 2 draw wrong choices from the same 1-to-N range as the second
                // factor. On level 1 that range holds at least nine values other than the product,
                // so four entries are always reached.
                randomChoice = (int) ((Math.random() * 10) + 1);
            } else if (level == 2) {
                randomChoice = (int) ((Math.random() * 50) + 1);
            } else if (level == 3) {
                // A product of 1 to 3 leaves too few values below it for the subtraction below to
                // fill three distinct choices.
                if (Math.abs(answer) < 4) {
                    // Too few smaller values to fill the choices, so take any value in range
                    randomChoice = (int) AppUtils.randomInRange(100, 1);
                } else {
                    // Redraws until the draw is below the product, then subtracts it. With a
                    // product of 42, a draw of 15 gives 27, and any draw of 42 or more is retried.
                    do {
                        randomChoice = (int) AppUtils.randomInRange(100, 1);
                    } while (randomChoice >= Math.abs(answer));
                    randomChoice = Math.abs(answer) - randomChoice;
                }
            } else {
                continue;

            }
            choices.add(randomChoice);
        }
        // Holds exactly four entries with the answer at index 0; each pass swaps entry i with a
        // random one, so after the loop the answer may stand on any card.
        List<Integer> choicesList = new ArrayList<>(choices);
        Random random = new Random();
        for (int i = 0; i < choicesList.size(); i++) {
            int randomIndex = random.nextInt(choicesList.size());
            String choiceOne = AppUtils.swapAndGetText(choicesList, i, randomIndex, choicesList.get(randomIndex), i, DEFAULT_VALUE);
            // Cards 2 to 4 read positions 1 to 3 after this pass's swap. All four texts are
            // overwritten on every pass, so the cards show the order left by the last pass.
            String choiceTwo = String.valueOf(choicesList.get(1));
            String choiceThree = String.valueOf(choicesList.get(2));
            String choiceFour = String.valueOf(choicesList.get(3));

            choiceView1.setText(choiceOne);
            choiceView2.setText(choiceTwo);
            choiceView3.setText(choiceThree);
            choiceView4.setText(choiceFour);
        }
    }


    /**
     * Posts nextQuestionTask once, after 1000 ms, on the thread whose looper the handler was
     * created with in onCreate.
     */
    public final void scheduleNextQuestion() {
        handler.postDelayed(nextQuestionTask, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The question's players are freed with the screen.
        correctSound.release();
        wrongSound.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending next-question post so it does not run once the screen is gone. The
        // screen finishes whenever it leaves the foreground.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen comes back to the front.
        applyLanguage();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Cancels the pending next-question post, as in onPause, before finishing.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }
}
