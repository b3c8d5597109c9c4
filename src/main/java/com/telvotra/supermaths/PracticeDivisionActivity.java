/*
 * Shows one division question whose quotient is always a whole number, at the difficulty level
 * stored by UserDatabaseHelper. onCreate draws an even dividend from that level's range and picks
 * a random divisor of it from 2 upward. It shows both numbers and places the quotient among three
 * other distinct numbers on four shuffled choice cards, each wired to a listener that gets this
 * activity and the quotient. scheduleDelayedTask queues the next-question runnable on the shared
 * handler to run one second later. Back or pause removes that runnable and finishes the activity,
 * and onDestroy releases the answer sounds.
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

import app.listeners.PracticeDivisionAnswerListener;
import app.listeners.PracticeDivisionChoice2Listener;
import app.listeners.PracticeDivisionChoice1Listener;
import app.listeners.PracticeDivisionEmptyListener;
import app.listeners.PracticeDivisionInitListener;
import app.listeners.PracticeDivisionRestartTask;
import app.listeners.PracticeDivisionChoice3Listener;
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

public class PracticeDivisionActivity extends AppCompatActivity {

    //Division practice variables
    public int firstNumber, secondNumber;

    /**
     * The dividend and divisor views are filled in onCreate; the answer view and thumb images are
     * only looked up here for code that receives this activity.
     */
    public TextView questionText1, questionText2, answerText;
    public TextView choiceText1, choiceText2, choiceText3, choiceText4;

    public CardView choiceCard1, choiceCard2, choiceCard3, choiceCard4;
    public ImageView thumbUp, thumbDown;
    /**
     * Created in onCreate and released in onDestroy, matching the activity's lifetime.
     */
    public MediaPlayer correctSound, wrongSound;
    /**
     * The handler and the runnable are shared by scheduleDelayedTask, onPause and onBackPressed;
     * removeCallbacks needs the very runnable instance that was posted.
     */
    public Handler handler;
    public Runnable nextQuestionTask;
    public ConstraintLayout baseLayout;
    /**
     * Supplies the difficulty level; it is unrelated to the "Settings" preferences file used by
     * applyLanguage.
     */
    public UserDatabaseHelper settings;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the pending next question is removed so it
        // cannot run after the screen closes, and finish ends the activity.
        getOnBackPressedDispatcher().onBackPressed();
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws a NullPointerException at once if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Placed before setContentView so the layout's strings resolve with the saved locale.
        applyLanguage();
        setContentView(R.layout.activity_practice_division);

        baseLayout = findViewById(R.id.divisionPracticeBase);

        // find views via id
        questionText1 = findViewById(R.id.text_view_division_question_container_1);
        questionText2 = findViewById(R.id.text_view_division_question_container_2);
        answerText = findViewById(R.id.text_view_answer);

        choiceCard1 = findViewById(R.id.card_view_division_choice_1);
        choiceCard2 = findViewById(R.id.card_view_division_choice_2);
        choiceCard3 = findViewById(R.id.card_view_division_choice_3);
        choiceCard4 = findViewById(R.id.card_view_division_choice_4);

        thumbUp = findViewById(R.id.image_view_thumb_up);
        thumbDown = findViewById(R.id.image_view_thumb_down);

        choiceText1 = findViewById(R.id.text_view_division_choice_1);
        choiceText2 = findViewById(R.id.text_view_division_choice_2);
        choiceText3 = findViewById(R.id.text_view_division_choice_3);
        choiceText4 = findViewById(R.id.text_view_division_choice_4);

        //Making the layout dark to match the theme
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        {
            // Only the night bits of uiMode are compared, so gray is applied in system dark mode
            // alone.
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        // Starts the Mobile Ads SDK with a shared single listener instance.
        MobileAds.initialize(this, PracticeDivisionInitListener.INSTANCE);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Both callbacks are empty, so the result of the interstitial load has no effect on this
        // screen.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                    }
                });


        // The SDK is initialized a second time here, now with a different single listener
        // instance.
        MobileAds.initialize(this, PracticeDivisionEmptyListener.INSTANCE);


        AdView mAdView = findViewById(R.id.adViewPracticeDivision);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The banner is loaded with its own request, separate from the interstitial one.
        mAdView.loadAd(adRequest2);

        // Draw running user division questions
        settings = new UserDatabaseHelper(this);
        int level = settings.getLevel();
        if (level == 1) {
            // Math.random() is in [0,1), so the inner value truncates to 3 through 12 before
            // doubling; a draw of 0.45 gives (int)7.5 = 7, then 14.
            firstNumber = (int)((Math.random() * 10) + 3) * 2; //Generating a random even num. of minimum 6 to maximum 24
        }
        else if (level == 2) {
            firstNumber = (int)((Math.random() * 50) + 3) * 2; //Generating a random even num. of minimum 6 to maximum 104
        }
        else if (level == 3) {
            firstNumber = (int)((Math.random() * 500) + 3) * 2; //Generating a random even num. of minimum 6 to maximum 1004
        }

        // Pick a divisor of $firstNumber so the division always comes out even
        ArrayList<Integer> potentialDivisors = new ArrayList<>();

        // Each level's dividend is even and at least 6, so 2 always divides it and the list is
        // never empty for levels 1 to 3. Stopping below firstNumber keeps the divisor under the
        // dividend, so the quotient is at least 2.
        for (int m = 2; m < firstNumber; m++)
            if (firstNumber%m == 0)
                potentialDivisors.add(m);

        // Example: a dividend of 12 yields the divisors [2, 3, 4, 6]; index (int)(0.6 * 4) = 2
        // selects 4, so the question is 12 / 4 with answer 3.
        secondNumber = potentialDivisors.get((int)(Math.random() * potentialDivisors.size()));

        // Integer division is exact here because secondNumber was chosen from the divisors of
        // firstNumber.
        int correctUserChoice = firstNumber / secondNumber;

        //Preparing the correct & wrong answer sounds
        correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
        wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);

        //Create the handler object
        handler = new Handler();
        //Instantiate which class we want run delayed
        nextQuestionTask = new PracticeDivisionRestartTask(this);

        // logic about running division sums
        questionText1.setText(String.valueOf(firstNumber));
        questionText2.setText(String.valueOf(secondNumber));

        // check answers
        choiceCard1.setOnClickListener(new PracticeDivisionChoice1Listener(this, correctUserChoice));
        // Every card gets the same quotient. Which card actually displays it depends only on the
        // shuffle below, not on the listener class attached.
        choiceCard2.setOnClickListener(new PracticeDivisionChoice2Listener(this, correctUserChoice));
        choiceCard3.setOnClickListener(new PracticeDivisionChoice3Listener(this, correctUserChoice));
        choiceCard4.setOnClickListener(new PracticeDivisionAnswerListener(this, correctUserChoice));

        // set multiple choices randomly, the correct answer always being one of them
        int userChoiceOne = correctUserChoice;
        // The set keeps values unique, so the loop draws until four distinct numbers exist; the
        // quotient, inserted first, always stays among them.
        Set<Integer> userChoices = new LinkedHashSet<>();
        String suggestionOne, suggestionTwo, suggestionThree, suggestionFour;

        userChoices.add(userChoiceOne);
        // The other choices are drawn from the same even range as the dividend, not from the range
        // of quotients. Example at level 1 with answer 3: the draws 14, 8, 14, 20 leave {3, 14, 8,
        // 20}.
        while (userChoices.size() < 4) {
            if (level == 1)
                userChoiceOne = (int)((Math.random() * 10) + 3) * 2;
            else if (level == 2)
                userChoiceOne = (int)((Math.random() * 50) + 3) * 2;
            else if (level == 3)
                userChoiceOne = (int)((Math.random() * 500) + 3) * 2;

            userChoices.add(userChoiceOne);
        }

        // Copied into a list so entries can be swapped by position.
        ArrayList<Integer> alChoices = new ArrayList<>(userChoices);

        Random random = new Random();
        // Each index i is swapped with a random index, possibly itself. The texts are set on every
        // pass, so the final swap decides the visible order.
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
        // Loads My_Lang from the private Settings file, sets it as the default Locale and updates
        // the base context's resource configuration, which affects resources loaded afterward.
        SharedPreferences settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = settings.getString("My_Lang","");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getBaseContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The value just read, including the empty default when absent, is stored back under
        // My_Lang once apply completes.
        settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    //Stop the pending next question and close the screen when paused.
    @Override
    public void onPause() {
        super.onPause();

        // Pausing closes the screen. The pending runnable is removed first so that no next
        // question runs after finish.
        handler.removeCallbacks(nextQuestionTask);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplying on resume lets a language saved elsewhere take effect for resources loaded
        // from now on.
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
        // The runnable runs on the main-thread Handler after 1000 ms, unless onPause or
        // onBackPressed removes it first.
        handler.postDelayed(nextQuestionTask, 1000);
    }

}
