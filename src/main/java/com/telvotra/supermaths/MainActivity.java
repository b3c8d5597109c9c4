/*
 * Shows the main menu. It applies the saved language, inflates the menu with the user's cup score
 * and a welcome toast, and hands each card and icon to a listener built with this activity. The
 * music and click-sound players live in static fields that other screens read. updateMusicIcon and
 * updateSoundIcon free a player and set it to null when its setting is 0, so null means off.
 * onResume re-reads the language, score and settings before starting the music, and both onPause
 * and back press pause it.
 */
package com.telvotra.supermaths;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.UserDatabaseHelper;
import app.listeners.MainChallengeMenuListener;
import app.listeners.ExamMenuClickListener;
import app.listeners.MainFooterClickListener;
import app.listeners.MainMusicToggleListener;
import app.listeners.MainPracticeMenuListener;
import app.listeners.ProfileMenuListener;
import app.listeners.SoundToggleClick;
import app.listeners.MainTestMenuListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * Root layout; turned gray in night mode.
     */
    public ConstraintLayout mainLayout;

    public CardView practiceCard, examCard, challengeCard, testCard, footerCard;

    /**
     * cupCounterText shows the stored user score; it is set in onCreate and refreshed in onResume.
     */
    public TextView titleText, practiceText, examText, challengeText, testText, rateUsText, cupCounterText;

    /**
     * Static, so other activities see the same players; a null value means the matching setting is
     * off.
     */
    public static MediaPlayer clickSoundPlayer, backgroundMusic;

    public ImageView soundIcon, musicIcon, userProfileImage;

    public Dialog dialog;

    /**
     * Reads the user name, the cup score and the music and sound states, where a state of 0 means
     * off.
     */
    public UserDatabaseHelper gameSettings;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

        // Music is paused rather than released, so onResume can start the same player again.
        if (backgroundMusic != null) {
            backgroundMusic.pause();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //hide action bar
        Objects.requireNonNull(getSupportActionBar()).hide();

        //set main lang acosring

        //to get Lang

        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // The language is applied before setContentView, so the menu inflates in the stored
        // locale.
        String language = preferences.getString("My_Lang", "");
        applyLanguage(language);

        setContentView(R.layout.activity_main);
        //initialize views
        mainLayout = findViewById(R.id.mainActivityBase);

        practiceCard = findViewById(R.id.cvPracticeMainActivity);
        examCard = findViewById(R.id.cvExamMainActivity);
        challengeCard = findViewById(R.id.cvChallengeMainActivity);
        testCard = findViewById(R.id.cvTestMainActivity);
        footerCard = findViewById(R.id.cvFooterMainActivity);

        titleText = findViewById(R.id.tvTitleMainActivity);
        practiceText = findViewById(R.id.tvPracticeMainActivity);
        examText = findViewById(R.id.tvExamMainActivity);
        challengeText = findViewById(R.id.tvChallengeMainActivity);
        testText = findViewById(R.id.tvTestMainActivity);

        rateUsText = findViewById(R.id.tvRateUsMainActivity);
        cupCounterText = findViewById(R.id.tvCupCounterMainActivity);

        userProfileImage = findViewById(R.id.ivUserProfileMainActivity);
        musicIcon = findViewById(R.id.ivMusicOnMainActivity);
        soundIcon = findViewById(R.id.ivSoundOnMainActivity);

        // Only the night-yes bits of uiMode turn the background gray.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            mainLayout.setBackgroundColor(Color.GRAY);
        }

        gameSettings = new UserDatabaseHelper(this);
        // Both players are created every time; the updates below free them if the setting is off.
        // Those of an earlier instance, e.g. before a rotation, are freed first.
        if (backgroundMusic != null) {
            backgroundMusic.release();
        }
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
        backgroundMusic = MediaPlayer.create(this, R.raw.main_menu_music);
        clickSoundPlayer = MediaPlayer.create(this, R.raw.click_effect);

        dialog = new Dialog(MainActivity.this);

        // The welcome text joins the localized greeting and the stored user name with a single
        // space.
        Toast.makeText(this, getString(R.string.Welcome) + " " + gameSettings.getUserName(), Toast.LENGTH_LONG).show();
        cupCounterText.setText(String.valueOf(gameSettings.getUserScore()));
        //check music , sound settings
        updateMusicIcon();
        updateSoundIcon();

        musicIcon.setOnClickListener(new MainMusicToggleListener(MainActivity.this));
        soundIcon.setOnClickListener(new SoundToggleClick(MainActivity.this));

        practiceCard.setOnClickListener(new MainPracticeMenuListener(MainActivity.this));
        examCard.setOnClickListener(new ExamMenuClickListener(MainActivity.this));
        challengeCard.setOnClickListener(new MainChallengeMenuListener(MainActivity.this));
        testCard.setOnClickListener(new MainTestMenuListener(MainActivity.this));

        userProfileImage.setOnClickListener(new ProfileMenuListener(MainActivity.this));

        footerCard.setOnClickListener(new MainFooterClickListener(MainActivity.this));

    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        applyLanguage(language);

        // The score is refreshed here because an exam win writes a higher score while this screen
        // is paused.
        cupCounterText.setText(String.valueOf(gameSettings.getUserScore()));
        updateMusicIcon();
        updateSoundIcon();

        // Started after the settings are read, so music that is off stays silent.
        if (backgroundMusic != null) {
            backgroundMusic.start();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (backgroundMusic != null) {
            backgroundMusic.pause();
        }

    }

    public final void updateMusicIcon() {

        if (gameSettings.getMusicState() == 0) {
            // Null marks music as off for this class and for ExamSubtractionActivity. The player
            // is freed and not created again until onCreate runs.
            if (backgroundMusic != null) {
                backgroundMusic.release();
            }
            backgroundMusic = null;
            musicIcon.setImageResource(R.drawable.music_off_icon);
        } else {
            // With music on the player loops, so it keeps playing until it is paused or freed.
            backgroundMusic.setLooping(true);
            musicIcon.setImageResource(R.drawable.music_on_icon);
        }
    }

    public final void updateSoundIcon() {

        if (gameSettings.getSoundState() == 0) {
            // Null marks click sound as off for code that reads this static; the player is freed.
            if (clickSoundPlayer != null) {
                clickSoundPlayer.release();
            }
            clickSoundPlayer = null;
            soundIcon.setImageResource(R.drawable.sound_off_icon);
        } else {
            // With sound on, the existing player is kept as it is; nothing here creates it again.
            soundIcon.setImageResource(R.drawable.sound_on_icon);
        }

    }

    /**
     * Makes language the default locale and the base context's resource locale, then stores it
     * under My_Lang in the Settings preferences. Both callers pass the value they just read from
     * there, so the stored entry keeps its value.
     */
    public final void applyLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration conf = getBaseContext().getResources().getConfiguration();
        conf.locale = locale;
        // Updating the shared Resources affects strings loaded afterwards, while views already
        // inflated keep their text.
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

        //save it
        SharedPreferences.Editor ed = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        ed.putString("My_Lang", language);
        ed.apply();
    }
}
