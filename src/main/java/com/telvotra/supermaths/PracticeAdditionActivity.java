/*
 * Shows one addition question at the difficulty level stored by UserDatabaseHelper. onCreate picks
 * two operands from that level's range and fills the question views. It then places the sum among
 * three other distinct numbers in a shuffled set of four choice cards. Each card's listener is
 * built with this activity and the correct sum. scheduleDelayedTask queues the next-question
 * runnable on the shared handler to run one second later. Leaving by back or pause removes that
 * pending runnable and finishes the activity, and onDestroy frees the two answer sound players.
 */
package com.telvotra.supermaths;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PracticeAdditionChoice3Listener;
import app.listeners.PracticeAdditionChoice4Listener;
import app.listeners.PracticeAdditionAnswerListener;
import app.listeners.PracticeAdditionAltAnswerListener;
import app.listeners.PracticeAdditionIgnoringListener;
import app.listeners.PracticeAdditionRestartRunnable;
import app.listeners.UserDatabaseHelper;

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

public class PracticeAdditionActivity extends AppCompatActivity {

    //Addition practice variables
    public int firstNumber, secondNumber;

    /**
     * The operand views are filled once in onCreate; the answer view and the thumb images are only
     * looked up here and are left for other code that receives this activity.
     */
    public TextView questionText1, questionText2, answerText;
    public TextView choiceText1, choiceText2, choiceText3, choiceText4;

    public CardView choiceCard1, choiceCard2, choiceCard3, choiceCard4;
    public ImageView thumbUp, thumbDown;
    /**
     * Both players are created in onCreate and released in onDestroy, so they live exactly as long
     * as the screen.
     */
    public MediaPlayer correctSound, wrongSound;
    /**
     * The handler and the runnable are shared by scheduleDelayedTask, onPause and onBackPressed;
     * removeCallbacks only cancels the same runnable instance that was posted, which is why it is
     * kept in a field.
     */
    public Handler handler;
    public Runnable nextQuestionTask;
    public ConstraintLayout baseLayout;
    /**
     * Source of the difficulty level; it is unrelated to the "Settings" preferences file that
     * applyLanguage reads.
     */
    public UserDatabaseHelper settings;

    @Override
    public void onBackPressed() {
        // Runs the dispatcher's default back handling first, then drops any queued next question
        // so it cannot fire after the screen closes; finish ends the activity in either case.
        getOnBackPressedDispatcher().onBackPressed();
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws a NullPointerException right away if the current theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Must run before setContentView so that the inflated layout resolves its strings with the
        // saved locale.
        applyLanguage();
        setContentView(R.layout.activity_practice_addition);

        baseLayout = findViewById(R.id.additionPracticeBase);

        // find views via id
        questionText1 = findViewById(R.id.text_view_add_question_container_1);
        questionText2 = findViewById(R.id.text_view_add_question_container_2);
        answerText = findViewById(R.id.text_view_answer);

        choiceCard1 = findViewById(R.id.card_view_add_choice_1);
        choiceCard2 = findViewById(R.id.card_view_add_choice_2);
        choiceCard3 = findViewById(R.id.card_view_add_choice_3);
        choiceCard4 = findViewById(R.id.card_view_add_choice_4);

        thumbUp = findViewById(R.id.image_view_thumb_up);
        thumbDown = findViewById(R.id.image_view_thumb_down);

        choiceText1 = findViewById(R.id.text_view_choice_1);
        choiceText2 = findViewById(R.id.text_view_choice_2);
        choiceText3 = findViewById(R.id.text_view_choice_3);
        choiceText4 = findViewById(R.id.text_view_choice_4);

        //Making the layout dark to match the theme
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        {
            // The mask isolates the night bits of uiMode, so only system dark mode switches the
            // base to gray; otherwise the layout's own background stays.
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        // Starts the Mobile Ads SDK with a shared single listener instance.
        MobileAds.initialize(this, PracticeAdditionIgnoringListener.INSTANCE);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Both callbacks are empty, so whether the interstitial loads or fails changes nothing on
        // this screen.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                    }
                });


        AdView mAdView = findViewById(R.id.adViewPracticeAddition);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The banner gets its own request object, separate from the interstitial request.
        mAdView.loadAd(adRequest2);

        // Draw running user addition questions
        settings = new UserDatabaseHelper(this);
        int level = settings.getLevel();
        if (level == 1) {
            // Math.random() returns a value in [0,1), so 0.999 * 10 + 1 = 10.99 truncates to 10,
            // and 0.0 gives 1.
            firstNumber = (int)((Math.random() * 10) + 1); //Generating a random num. of minimum 1 to maximum 10
            secondNumber = (int)((Math.random() * 10) + 1);
        }
        else if (level == 2) {
            firstNumber = (int)((Math.random() * 100) + 1); //Generating a random num. of minimum 1 to maximum 100
            secondNumber = (int)((Math.random() * 100) + 1);
        }
        else if (level == 3) {
            firstNumber = (int)((Math.random() * 1000) + 1); //Generating a random num. of minimum 1 to maximum 1000
            secondNumber = (int)((Math.random() * 1000) + 1);
        }

        // The sum can exceed the range that single numbers are drawn from; for example, 7 + 9 = 16
        // at level 1, while the other choices come from 1 to 10.
        int correctUserChoice = firstNumber + secondNumber;

        //Preparing the correct & wrong answer sounds
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);

        //Create the handler object
        handler = new Handler();
        //Instantiate which class we want run delayed
        nextQuestionTask = new PracticeAdditionRestartRunnable(this);

        // logic about running addition sums
        questionText1.setText(String.valueOf(firstNumber));
        questionText2.setText(String.valueOf(secondNumber));

        // check answers
        choiceCard1.setOnClickListener(new PracticeAdditionAnswerListener(this, correctUserChoice));
        // Every card gets the same correct sum. Which card actually shows the sum is decided only
        // by the shuffle below, not by which listener class a card has.
        choiceCard2.setOnClickListener(new PracticeAdditionAltAnswerListener(this, correctUserChoice));
        choiceCard3.setOnClickListener(new PracticeAdditionChoice3Listener(this, correctUserChoice));
        choiceCard4.setOnClickListener(new PracticeAdditionChoice4Listener(this, correctUserChoice));

        // set multiple choices randomly, the correct answer always being one of them
        int userChoiceOne = correctUserChoice;
        // A LinkedHashSet drops duplicates, so the loop keeps drawing until there are four
        // distinct values; the sum, added first, is never replaced.
        Set<Integer> userChoices = new LinkedHashSet<>();
        String suggestionOne, suggestionTwo, suggestionThree, suggestionFour;

        userChoices.add(userChoiceOne);
        // Example at level 1 with sum 12: the draws 4, 4, 9, 1 leave {12, 4, 9, 1}. The repeated 4
        // is ignored and just costs an extra pass.
        while (userChoices.size() < 4) {
            if (level == 1)
                userChoiceOne = (int)((Math.random() * 10) + 1);
            else if (level == 2)
                userChoiceOne = (int)((Math.random() * 100) + 1);
            else if (level == 3)
                userChoiceOne = (int)((Math.random() * 1000) + 1);

            userChoices.add(userChoiceOne);
        }

        // Copied into a list so that positions can be swapped by index.
        ArrayList<Integer> alChoices = new ArrayList<>(userChoices);

        Random random = new Random();
        // Each index i is swapped with a random index, which may be i itself. All four texts are
        // rewritten on every pass, so the screen ends up showing the order after the final swap.
        for (int i=0; i<alChoices.size(); i++) {
            int randIndex = random.nextInt(alChoices.size());
            int temp = alChoices.get(i);
            alChoices.set(i, alChoices.get(randIndex));
            alChoices.set(randIndex, temp);

            suggestionOne = String.valueOf(alChoices.get(0));
            suggestionTwo = String.valueOf(alChoices.get(1));
            suggestionThree = String.valueOf(alChoices.get(2));
            suggestionFour = String.valueOf(alChoices.get(3));
            //Display every number on the screen
            choiceText1.setText(suggestionOne);
            choiceText2.setText(suggestionTwo);
            choiceText3.setText(suggestionThree);
            choiceText4.setText(suggestionFour);
        }

    }

    // Apply the saved app language
    public void applyLanguage() {
        // Reads My_Lang from the private Settings file, makes it the default Locale and pushes it
        // into the base context's resource configuration. Views inflated afterward use that
        // language.
        SharedPreferences settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = settings.getString("My_Lang","");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getBaseContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Writes back the value just read, including the empty default when the key was missing,
        // so the key is stored once apply completes.
        settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    //Stop the pending next question and close the screen when paused.
    @Override
    public void onPause() {
        super.onPause();

        // Pausing ends the screen outright. The queued next question is removed before finish, so
        // it cannot run after the activity is gone.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved language is read again on every resume, so a change stored while away applies
        // to resources loaded after this point.
        applyLanguage();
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

    public final void scheduleDelayedTask() {
        // Posts to the Handler created on the main thread in onCreate. The runnable runs after
        // 1000 ms unless onPause or onBackPressed removes it first.
        handler.postDelayed(nextQuestionTask, 1000);
    }

}
