/*
 * Shows the exam menu: the cup score and level from UserDatabaseHelper, plus cards for the four
 * exam types, a level control and navigation buttons, each handled by a listener holding this
 * activity. It also manages the shared MainActivity audio statics. It creates the click player and
 * clears it and the background music reference when stored settings switch them off. It pauses the
 * music in onPause and starts it again in onResume.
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

import app.listeners.ExamDifficultyDialogListener;
import app.listeners.ExamDivisionListener;
import app.listeners.ExamMenuMultiplicationListener;
import app.listeners.ExamMenuHomeListener;
import app.listeners.ExamMenuPracticeClickListener;
import app.listeners.ExamMenuToChallengeMenuListener;
import app.listeners.ExamMenuToExamAdditionListener;
import app.listeners.ExamSubtractionMenuClickListener;
import app.listeners.UserDatabaseHelper;

import app.utils.AppUtils;

import java.util.Locale;
import java.util.Objects;

public class ExamMenuActivity extends AppCompatActivity {

         public ConstraintLayout menuBase;
         public ImageView homeButton;
         public ImageView backButton;
         public ImageView forwardButton;
         public ImageView levelImage;
         public TextView cupText;
         public CardView additionCard;
         public CardView subtractionCard;
         public CardView multiplicationCard;
         public CardView divisionCard;
         /**
          * Source of the cup score, the level and the music and sound switches; onResume reads it
          * again.
          */
         public UserDatabaseHelper gameProgress;

         @Override
         public void onCreate(Bundle savedInstanceState) {
                  super.onCreate(savedInstanceState);
                  Objects.requireNonNull(getSupportActionBar()).hide();
                  this.applyLanguage();
                  this.setContentView(R.layout.activity_exam_menu);

                  this.menuBase = findViewById(R.id.examBaseMenu);
                  this.homeButton = findViewById(R.id.ivHomeButtonExamMenu);
                  this.backButton = findViewById(R.id.ivBackButtonExamMenu);
                  this.forwardButton = findViewById(R.id.ivForwardButtonExamMenu);
                  this.levelImage = findViewById(R.id.ivLevelExamMenu);
                  this.cupText = findViewById(R.id.tvCupExamMenu);
                  this.additionCard = findViewById(R.id.cvAdditionExamMenu);
                  this.subtractionCard = findViewById(R.id.cvSubtractionExamMenu);
                  this.multiplicationCard = findViewById(R.id.cvMultiplicationExamMenu);
                  this.divisionCard = findViewById(R.id.cvDivisionExamMenu);

                  // Darker background in night mode
                  if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                           menuBase.setBackgroundColor(Color.GRAY);

                  this.gameProgress = new UserDatabaseHelper(this);
                  // Replaces the shared click player each time the menu is created; it is released
                  // again below when sounds are off.
                  MainActivity.clickSoundPlayer = MediaPlayer.create(this, R.raw.click_effect);
                  // Shows the cup score, the value ExamDivisionActivity.showResult raises by one
                  // on each win.
                  this.cupText.setText(String.valueOf(gameProgress.getUserScore()));

                  int level = gameProgress.getLevel();

                  // Only levels 1 to 3 set an image; any other value keeps whatever the layout
                  // defines.
                  if (level == 1)
                           this.levelImage.setImageResource(R.drawable.level_one);
                  else if (level == 2)
                           this.levelImage.setImageResource(R.drawable.level_two);
                  else if (level == 3)
                           this.levelImage.setImageResource(R.drawable.level_three);

                  // ExamDivisionActivity reads a null backgroundMusic as music off and stops its
                  // result sounds.
                  if (gameProgress.getMusicState() == 0)
                           MainActivity.backgroundMusic = null;

                  // A state of 0 means sounds are off: the player just created is released before
                  // its shared reference is cleared.
                  if (gameProgress.getSoundState() == 0) {
                           MainActivity.clickSoundPlayer.release();
                           MainActivity.clickSoundPlayer = null;
                  }

                  this.additionCard.setOnClickListener(new ExamMenuToExamAdditionListener(this));

                  this.subtractionCard.setOnClickListener(new ExamSubtractionMenuClickListener(this));

                  this.multiplicationCard.setOnClickListener(new ExamMenuMultiplicationListener(this));

                  this.divisionCard.setOnClickListener(new ExamDivisionListener(this));

                  this.levelImage.setOnClickListener(new ExamDifficultyDialogListener(this));

                  this.homeButton.setOnClickListener(new ExamMenuHomeListener(this));

                  this.backButton.setOnClickListener(new ExamMenuPracticeClickListener(this));

                  this.forwardButton.setOnClickListener(new ExamMenuToChallengeMenuListener(this));

         }

         @Override
         public void onResume() {
                  super.onResume();
                  this.applyLanguage();

                  // Refreshed on each return, so a cup won in an exam shows without recreating the
                  // menu.
                  this.cupText.setText(String.valueOf(this.gameProgress.getUserScore()));

                  if (gameProgress.getMusicState() == 0)
                           MainActivity.backgroundMusic = null;

                  // Here the shared reference is only cleared; no release call is made.
                  if (gameProgress.getSoundState() == 0)
                           MainActivity.clickSoundPlayer = null;

                  // Restarts the shared music that onPause paused, once the settings are read.
                  if (MainActivity.backgroundMusic != null) MainActivity.backgroundMusic.start();

         }

         /**
          * Loads the My_Lang setting into the base context's locale, before views inflate in
          * onCreate and again on resume. The value read is stored back as is.
          */
         public void applyLanguage() {
                  SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
                  String languageToLoad = prefs.getString("My_Lang", "");
                  Locale locale = AppUtils.toLocale(languageToLoad);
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

                  // Pauses rather than stops, so the start call in onResume continues the same
                  // track from where it left off.
                  if (MainActivity.backgroundMusic != null) MainActivity.backgroundMusic.pause();

         }

}
