/*
 * Challenge menu screen: shows the stored cup count and a level image from UserDatabaseHelper, and
 * wires each operation card, the level image and the navigation buttons to listener classes. It
 * applies the stored sound and music settings through MainActivity's static players. A null
 * backgroundMusic is what ChallengeDivisionActivity reads as silence. onResume rereads the
 * settings and the cup count, so a cup won in a challenge shows on return, then resumes the music;
 * onPause pauses it.
 */
package com.telvotra.supermaths;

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

import app.listeners.ChallengeAdditionOpener;
import app.listeners.ChallengeDifficultyClickListener;
import app.listeners.ChallengeExamMenuClickListener;
import app.listeners.ChallengeMenuDivisionListener;
import app.listeners.ChallengeMenuHomeListener;
import app.listeners.ChallengeMenuSubtractionClick;
import app.listeners.ChallengeMenuToTestMenuListener;
import app.listeners.ChallengeMultiplicationListener2;
import app.listeners.UserDatabaseHelper;

import java.util.Locale;
import java.util.Objects;

public class ChallengeMenuActivity extends AppCompatActivity {
    public ImageView  backButton, forwardButton, homeButton, levelImage;
    public ConstraintLayout baseLayout;
    public TextView cupText;
    public CardView additionCard, subtractionCard, multiplicationCard, divisionCard;
    public UserDatabaseHelper progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        applySavedLanguage();
        setContentView(R.layout.activity_challenge_menu);

        baseLayout = findViewById(R.id.challengeBaseMenu);
        homeButton = findViewById(R.id.ivHomeButtonChallengeMenu);
        backButton = findViewById(R.id.ivBackButtonChallengeMenu);
        forwardButton = findViewById(R.id.ivForwardButtonChallengeMenu);
        levelImage = findViewById(R.id.ivLevelChallengeMenu);
        cupText = findViewById(R.id.tvCupChallengeMenu);
        additionCard = findViewById(R.id.cvAdditionChallengeMenu);
        subtractionCard = findViewById(R.id.cvSubtractionChallengeMenu);
        multiplicationCard = findViewById(R.id.cvMultiplicationChallengeMenu);
        divisionCard = findViewById(R.id.cvDivisionChallengeMenu);

        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            baseLayout.setBackgroundColor(Color.GRAY);
        }
        progress = new UserDatabaseHelper(this);
        // Shared click player stored statically in MainActivity for other screens to use.
        MainActivity.clickSoundPlayer = MediaPlayer.create(this, R.raw.click_effect);
        cupText.setText(String.valueOf(progress.getUserScore()));
        int levelOfPlayer = progress.getLevel();
        // Each of levels 1 to 3 gets its own image; any other value keeps the layout's image.
        if (levelOfPlayer == 1){
            levelImage.setImageResource(R.drawable.level_one);
        } else if (levelOfPlayer == 2) {
            levelImage.setImageResource(R.drawable.level_two);
        }else if (levelOfPlayer == 3) {
            levelImage.setImageResource(R.drawable.level_three);
        }
        // A music state of 0 clears the static reference, which other screens treat as music off.
        if(progress.getMusicState()==0) {
            MainActivity.backgroundMusic = null;
        }
        // With sound off, the freshly created click player is released and cleared.
        if(progress.getSoundState()==0) {
            MainActivity.clickSoundPlayer.release();
            MainActivity.clickSoundPlayer = null;
        }

        additionCard.setOnClickListener(new ChallengeAdditionOpener(this));
        subtractionCard.setOnClickListener(new ChallengeMenuSubtractionClick(this));
        multiplicationCard.setOnClickListener(new ChallengeMultiplicationListener2(this));
        divisionCard.setOnClickListener(new ChallengeMenuDivisionListener(this));
        // Tapping the level image opens difficulty handling, which sets the level used for
        // question ranges.
        levelImage.setOnClickListener(new ChallengeDifficultyClickListener(this));
        homeButton.setOnClickListener(new ChallengeMenuHomeListener(this));
        backButton.setOnClickListener(new ChallengeExamMenuClickListener(this));
        forwardButton.setOnClickListener(new ChallengeMenuToTestMenuListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();

        applySavedLanguage();
        // Refreshed here because a challenge may have added a cup while this menu was hidden.
        cupText.setText(String.valueOf(progress.getUserScore()));
        // Settings are read again on each return so a change made on another screen takes effect.
        if(progress.getMusicState()==0) {
            MainActivity.backgroundMusic = null;
        }
        if(progress.getSoundState()==0) {
            MainActivity.clickSoundPlayer = null;
        }
        // Started after the settings are read, so music that is off stays silent.
        if(MainActivity.backgroundMusic!=null) {
            MainActivity.backgroundMusic.start();
        }

    }

    /**
     * Called before setContentView in onCreate so the menu is inflated in the stored language; it
     * reads "My_Lang", sets it as the default locale, updates the configuration and stores the
     * value again.
     */
    public void applySavedLanguage() {

        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String languageToLoad = prefs.getString("My_Lang", "");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused rather than released, so onResume can continue the same track.
        if(MainActivity.backgroundMusic!=null){
            MainActivity.backgroundMusic.pause();
        }

    }
}
