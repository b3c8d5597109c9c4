/*
 * Builds the practice menu. It shows the stored score and a level icon, and wires four operation
 * cards and four navigation images to listeners that each receive this activity. It also manages
 * the click-sound and background-music players kept as static fields on MainActivity. The score,
 * music and sound states are read again on every resume, and the music is started on resume and
 * paused on pause.
 */
package com.telvotra.supermaths;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PracticeAdditionListener;
import app.listeners.PracticeDivisionStartClick;
import app.listeners.PracticeMenuDifficultyClickListener;
import app.listeners.PracticeMenuExitListener;
import app.listeners.PracticeMenuMultiplicationListener;
import app.listeners.PracticeSubtractionListener;
import app.listeners.PracticeToExamClick;
import app.listeners.PracticeToTestClick;
import app.listeners.UserDatabaseHelper;

import java.util.Locale;
import java.util.Objects;

public class PracticeMenuActivity extends AppCompatActivity {

    /**
     * Each card and image is wired in onCreate to a listener class built with this activity.
     */
    public CardView additionCard, subtractionCard, multiplicationCard, divisionCard;
    public ImageView levelIcon, backButton, forwardButton, homeButton;
    public TextView cupText;
    /**
     * Source of the score, the level and the music and sound on/off states.
     */
    public UserDatabaseHelper settings;
    public ConstraintLayout baseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws a NullPointerException immediately if the theme has no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Runs before setContentView so the menu's strings are loaded in the saved language.
        applyLanguage();
        setContentView(R.layout.activity_practice_menu);

        baseLayout = findViewById(R.id.practiceBaseMenu);

        homeButton = findViewById(R.id.ivHomeButtonPracticeMenu);
        backButton = findViewById(R.id.ivBackButtonPracticeMenu);
        forwardButton = findViewById(R.id.ivForwardButtonPracticeMenu);

        levelIcon = findViewById(R.id.ivLevelPracticeMenu);
        cupText = findViewById(R.id.tvCupPracticeMenu);

        additionCard = findViewById(R.id.cvAdditionPracticeMenu);
        subtractionCard = findViewById(R.id.cvSubtractionPracticeMenu);
        multiplicationCard = findViewById(R.id.cvMultiplicationPracticeMenu);
        divisionCard = findViewById(R.id.cvDivisionPracticeMenu);

        //Making the layout dark to match the theme
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        {
            // Only system dark mode, detected through the night bits of uiMode, switches the base
            // to gray.
            baseLayout.setBackgroundColor(Color.GRAY);
        }

        settings = new UserDatabaseHelper(this);
        // A new click player replaces whatever MainActivity.clickSoundPlayer held before, each
        // time this screen is created.
        MainActivity.clickSoundPlayer = MediaPlayer.create(this, R.raw.click_effect);

        cupText.setText(String.valueOf(settings.getUserScore()));

        int level = settings.getLevel();

        // Levels 1 to 3 each have their own icon; any other value keeps the icon set in the
        // layout.
        if (level == 1)
            levelIcon.setImageResource(R.drawable.level_one);
        else if (level == 2)
            levelIcon.setImageResource(R.drawable.level_two);
        else if (level == 3)
            levelIcon.setImageResource(R.drawable.level_three);

        // With music off, the shared player is cleared here, so the start call in onResume is
        // skipped.
        if (settings.getMusicState() == 0)
            MainActivity.backgroundMusic=null;

        if (settings.getSoundState() == 0) {
            // With sound off, the player just created is released before its reference is cleared,
            // so other screens find null.
            MainActivity.clickSoundPlayer.release();
            MainActivity.clickSoundPlayer=null;
        }

        additionCard.setOnClickListener(new PracticeAdditionListener(this));
        subtractionCard.setOnClickListener(new PracticeSubtractionListener(this));
        multiplicationCard.setOnClickListener(new PracticeMenuMultiplicationListener(this));
        divisionCard.setOnClickListener(new PracticeDivisionStartClick(this));

        levelIcon.setOnClickListener(new PracticeMenuDifficultyClickListener(this));
        homeButton.setOnClickListener(new PracticeMenuExitListener(this));
        backButton.setOnClickListener(new PracticeToTestClick(this));
        forwardButton.setOnClickListener(new PracticeToExamClick(this));
    }

    //Resume the background music when user returns to this screen.
    @Override
    public void onResume(){
        super.onResume();

        applyLanguage();

        // Refreshed on every resume, so a score changed on another screen shows up when the user
        // returns here.
        cupText.setText(String.valueOf(settings.getUserScore()));

        if (settings.getMusicState() == 0)
            MainActivity.backgroundMusic=null;

        // Unlike onCreate, this only clears the reference and does not call release.
        if (settings.getSoundState() == 0)
            MainActivity.clickSoundPlayer=null;

        // Started after the settings are read, so music that is off stays silent.
        if(MainActivity.backgroundMusic != null)
            MainActivity.backgroundMusic.start();
    }

    // Apply the saved app language
    public void applyLanguage() {
        // Reads My_Lang from the private Settings file, applies it as the default Locale and
        // resource configuration, and writes the same value back.
        SharedPreferences settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = settings.getString("My_Lang","");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getBaseContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    //Pause the background music when on pause.
    @Override
    public void onPause(){
        super.onPause();
        // The null check matches onResume, where a cleared player is also skipped.
        if(MainActivity.backgroundMusic != null)
            MainActivity.backgroundMusic.pause();
    }

}
