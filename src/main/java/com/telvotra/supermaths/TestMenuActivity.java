/*
 * Shows the test menu: the cup count and a level image read from UserDatabaseHelper, four
 * operation cards and three navigation buttons, each handing the click to its listener. It also
 * applies the saved sound settings to the static players kept in MainActivity. A music setting of
 * 0 clears MainActivity.backgroundMusic, which TestDivisionActivity checks to silence its result
 * sounds, and a sound setting of 0 removes the click player. onResume repeats these steps and
 * refreshes the cup count, and onPause pauses any background music.
 */
package com.telvotra.supermaths;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;

import app.listeners.DifficultyDialogListener;
import app.listeners.TestAdditionListener;
import app.listeners.TestMenuChallengeClickListener;
import app.listeners.TestMenuDivisionClick;
import app.listeners.TestMenuMultiplicationOpener;
import app.listeners.TestMenuPracticeClick;
import app.listeners.TestMenuHomeListener;
import app.listeners.TestSubtractionStartListener;
import app.listeners.UserDatabaseHelper;

import java.util.Locale;
import java.util.Objects;

public class TestMenuActivity extends AppCompatActivity {

    public CardView additionCard;
    public CardView subtractionCard;
    public CardView multiplicationCard;
    public CardView divisionCard;
    public ImageView homeButton;
    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView levelImage;
    public TextView cupCountView;
    public UserDatabaseHelper settings;
    public ConstraintLayout baseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide action bar
        Objects.requireNonNull(getSupportActionBar()).hide();
        //Apply the saved language and set the layout
        applyLanguage();
        setContentView(R.layout.activity_test_menu);
        baseLayout = findViewById(R.id.testBaseMenu);
        homeButton = findViewById(R.id.ivHomeButtonTestMenu);
        backButton = findViewById(R.id.ivBackButtonTestMenu);
        forwardButton = findViewById(R.id.ivForwardButtonTestMenu);
        levelImage = findViewById(R.id.ivLevelTestMenu);
        cupCountView = findViewById(R.id.tvCupTestMenu);

        //Match components to variables
        additionCard = findViewById(R.id.cvAdditionTestMenu);
        subtractionCard = findViewById(R.id.cvSubtractionTestMenu);
        multiplicationCard = findViewById(R.id.cvMultiplicationTestMenu);
        divisionCard = findViewById(R.id.cvDivisionTestMenu);

        //Check the theme
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Only night mode changes the background to gray; other modes keep the layout's
                // background.
                baseLayout.setBackgroundColor(Color.GRAY);

                break;
        }
        settings = new UserDatabaseHelper(this);
        // A new click player is created each time the menu is built and replaces the shared static
        // reference.
        MainActivity.clickSoundPlayer = MediaPlayer.create(this, R.raw.click_effect);
        // The cup count is the user score that a won test increases by one.
        cupCountView.setText(String.valueOf(settings.getUserScore()));
        int level = settings.getLevel();
        // Levels 1 to 3 each choose an image; any other value leaves whatever image the layout
        // set.
        if(level==1){
            levelImage.setImageResource(R.drawable.level_one);
        }
        else if(level==2){
            levelImage.setImageResource(R.drawable.level_two);
        }
        else if(level==3){
            levelImage.setImageResource(R.drawable.level_three);
        }

        //Music state
        int soundState = settings.getMusicState();
        //Music off
        if (soundState == 0) {
            // Clearing the shared music reference counts as music off everywhere else, including
            // the onResume check below and the result sounds in the test screens.
            MainActivity.backgroundMusic = null;
        }

        //Sound state
        int music = settings.getSoundState();
        //Sound off
        if (music == 0) {
            // The click player created above is released before its reference is cleared, so no
            // other screen can play a released player.
            MainActivity.clickSoundPlayer.release();
            MainActivity.clickSoundPlayer = null;
        }

        additionCard.setOnClickListener(new TestAdditionListener(this));


        subtractionCard.setOnClickListener(new TestSubtractionStartListener(this));


        multiplicationCard.setOnClickListener(new TestMenuMultiplicationOpener(this));


        //Division option
        divisionCard.setOnClickListener(new TestMenuDivisionClick(this));

        //Set on click listeners for the level and navigation buttons
        levelImage.setOnClickListener(new DifficultyDialogListener(this));
        homeButton.setOnClickListener(new TestMenuHomeListener(this));
        backButton.setOnClickListener(new TestMenuChallengeClickListener(this));
        forwardButton.setOnClickListener(new TestMenuPracticeClick(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        applyLanguage();
        // The count is read again because a finished test may have changed the user score while
        // this menu was in the background.
        cupCountView.setText(String.valueOf(settings.getUserScore()));

        //Music state
        int soundState = settings.getMusicState();
        //Music off
        if (soundState == 0) {
            MainActivity.backgroundMusic = null;
        }

        //Sound state
        int music = settings.getSoundState();
        //Sound off
        if (music == 0) {
            MainActivity.clickSoundPlayer = null;
        }
        // Music resumes only if the reference survived the setting check above, so a music setting
        // of 0 keeps it silent.
        if(MainActivity.backgroundMusic!=null){
            MainActivity.backgroundMusic.start();
        }
    }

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

    @Override
    public void onPause() {
        super.onPause();
        // Pausing rather than stopping lets onResume continue the same player with start.
        if (MainActivity.backgroundMusic != null) {
            MainActivity.backgroundMusic.pause();
        }
    }
}
