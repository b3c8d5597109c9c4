/*
 * Runs one question of a ten-question division exam. onCreate picks an even dividend sized by the
 * stored level, then a divisor that splits it exactly, then four distinct answer cards. It shows
 * the dividend and quotient, so the player picks the divisor. The card listeners receive this
 * activity, and showResult reads the static ScoreTracker counts to show a win or lose dialog or to
 * post nextRoundTask one second later. Because the counts are static, they carry across activity
 * instances until resetScores clears them on back press. Each pause removes the pending round and
 * finishes the activity.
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

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExamDivisionAdClick;
import app.listeners.ExamDivisionAdClickListener;
import app.listeners.ExamDivisionAdListener;
import app.listeners.ExamDivisionAdLoadClick;
import app.listeners.ExamDivisionWinOkayClick;
import app.listeners.ExamDivisionLoseOkayClick;
import app.listeners.ExamDivisionChoice1Listener;
import app.listeners.ExamDivisionChoice2Listener;
import app.listeners.ExamDivisionChoice3Listener;
import app.listeners.ExamDivisionChoice4Listener;
import app.listeners.ExamDivisionLogListener;
import app.listeners.ExamDivisionRestartRunnable;
import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

import app.utils.AppUtils;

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

public class ExamDivisionActivity extends AppCompatActivity {
         /**
          * An even value drawn in onCreate from a range set by the level; the player sees it next
          * to dividend / divisor.
          */
         public int dividend;
         /**
          * Always a divisor of dividend other than 1 and dividend itself, so it is at most
          * dividend / 2 and the shown quotient is a whole number of at least 2.
          */
         public int divisor;
         public TextView numOneText;
         public TextView numTwoText;
         public ImageView questionMarkImage;
         public TextView warningText;
         public TextView answerText;
         public ImageView thumbUpImage;
         public ImageView thumbDownImage;

         /**
          * Created from raw resources in onCreate and released in onDestroy; showResult starts
          * winSound or loseSound.
          */
         public MediaPlayer correctSound;
         public MediaPlayer wrongSound;
         public MediaPlayer winSound;
         public MediaPlayer loseSound;
         /**
          * Created in onCreate without an explicit looper, so it posts to the main thread that
          * runs onCreate.
          */
         public Handler handler;
         /**
          * The runnable showResult posts one second later when the exam goes on; onBackPressed and
          * onPause remove it.
          */
         public Runnable nextRoundTask;
         /**
          * Source of the level that sizes the numbers and of the cup score that a win raises by
          * one.
          */
         public UserDatabaseHelper gameProgress;
         /**
          * Both are created once per activity and get their layouts only when showResult reaches a
          * win or a loss; onDestroy dismisses both.
          */
         public Dialog winDialog, loseDialog;
         public TextView resultText;
         public TextView counterText;
         public TextView correctAnswerText;
         public TextView wrongAnswerText;
         public CardView choice1Card;
         public CardView choice2Card;
         public CardView choice3Card;
         public CardView choice4Card;
         public TextView choice1Text;
         public TextView choice2Text;
         public TextView choice3Text;
         public TextView choice4Text;
         /**
          * Singleton whose incrementQuestion advances the question after each showResult call; the
          * counts themselves are read through static fields.
          */
         public ScoreTracker scoreBoard;
         /**
          * Stays null until the load callback delivers an ad, and is set back to null if loading
          * fails.
          */
         public InterstitialAd interstitialAd;
         public ConstraintLayout examBase;


         @Override
         public void onCreate(Bundle savedInstanceState) {
                  super.onCreate(savedInstanceState);
                  // Throws NullPointerException instead of continuing if the theme gives the
                  // activity no action bar.
                  Objects.requireNonNull(getSupportActionBar()).hide();
                  // Applies the saved locale before setContentView, so the layout's strings
                  // inflate in that language.
                  this.applyLanguage();
                  this.setContentView(R.layout.activity_exam_division);

                  this.examBase = findViewById(R.id.divisionExamBase);
                  this.numOneText = findViewById(R.id.textViewExamDivisionNumOne);
                  this.numTwoText = findViewById(R.id.textViewExamDivisionNumTwo);
                  this.questionMarkImage = findViewById(R.id.imageViewQuestionMark);
                  this.resultText = findViewById(R.id.textViewExamDivisionResultNum);
                  this.warningText = findViewById(R.id.textViewExamDivisionWarning);
                  this.counterText = findViewById(R.id.textViewExamDivCounter);
                  this.answerText = findViewById(R.id.text_view_exam_div_answer);
                  this.thumbUpImage = findViewById(R.id.image_view_exam_div_thumb_up);
                  this.thumbDownImage = findViewById(R.id.image_view_exam_div_thumb_down);
                  this.correctAnswerText = findViewById(R.id.textViewExamDivCorrectAnswer);
                  this.wrongAnswerText = findViewById(R.id.textViewExamDivWrongAnswer);
                  this.choice1Card = findViewById(R.id.card_view_exam_div_choice_1);
                  this.choice2Card = findViewById(R.id.card_view_exam_div_choice_2);
                  this.choice3Card = findViewById(R.id.card_view_exam_div_choice_3);
                  this.choice4Card = findViewById(R.id.card_view_exam_div_choice_4);
                  this.choice1Text = findViewById(R.id.text_view_exam_div_choice_1);
                  this.choice2Text = findViewById(R.id.text_view_exam_div_choice_2);
                  this.choice3Text = findViewById(R.id.text_view_exam_div_choice_3);
                  this.choice4Text = findViewById(R.id.text_view_exam_div_choice_4);

                  // Darker background in night mode
                  if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                           this.examBase.setBackgroundColor(Color.GRAY);


                  MobileAds.initialize(this, ExamDivisionLogListener.INSTANCE);
                  // The ad arrives asynchronously through this callback, possibly after the
                  // question is already on screen.
                  InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                           @Override
                           public void onAdFailedToLoad(LoadAdError loadError) {
                                    interstitialAd = null;
                           }

                           @Override
                           public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;
                           }
                  });

                  AdView examDivAdView = findViewById(R.id.adViewExamDivision);
                  examDivAdView.loadAd(new AdRequest.Builder().build());

                  gameProgress = new UserDatabaseHelper(this);

                  int difficulty = gameProgress.getLevel();

                  // Level 1: Math.random()*10+3 lies in [3, 13), is truncated to 3..12 and then
                  // doubled to an even 6..24. Level 2 gives 6..104 and level 3 gives 6..1004. Any
                  // other level leaves dividend at 0.
                  if (difficulty == 1) dividend = (int) (Math.random() * 10 + 3) * 2;
                  else if (difficulty == 2) dividend = (int) (Math.random() * 50 + 3) * 2;
                  else if (difficulty == 3) dividend = (int) (Math.random() * 500 + 3) * 2;

                  List<Integer> possibleDivisors = new ArrayList<>();

                  // Collects divisors except 1 and the dividend itself. Because dividend is even
                  // and at least 6, the value 2 is always present, so the list is never empty for
                  // levels 1 to 3. Example: 12 gives 2, 3, 4, 6.
                  for (int i = 2; i < dividend; i++) {
                           if (dividend % i == 0) possibleDivisors.add(i);
                  }

                  // Math.random()*size truncates to an index from 0 to size-1, so each divisor is
                  // equally likely.
                  divisor = possibleDivisors.get((int) (Math.random() * possibleDivisors.size()));

                  // Exact, since divisor divides dividend; for 12 and 4 this is 3.
                  int result = dividend / divisor;

                  this.correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
                  this.wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
                  this.winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
                  this.loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

                  this.handler = new Handler();
                  this.nextRoundTask = new ExamDivisionRestartRunnable(this);

                  this.winDialog = new Dialog(this);
                  this.loseDialog = new Dialog(this);

                  this.scoreBoard = ScoreTracker.getInstance();

                  // Only the dividend and the quotient are written; the divisor is what the cards
                  // offer.
                  this.numOneText.setText(String.valueOf(dividend));
                  this.resultText.setText(String.valueOf(result));

                  // Four distinct choices, the first one being the correct divisor
                  Set<Integer> choices = new LinkedHashSet<>();
                  int choice = divisor;
                  choices.add(choice);

                  // Wrong choices are drawn from the same even range as the dividend, while the
                  // divisor may be odd or smaller. The set drops repeats, so the loop draws until
                  // four distinct values exist. Level 1's range holds ten values, which is enough
                  // for three extras.
                  while (choices.size() < 4) {

                           if (difficulty == 1)
                                    choice = (int) (Math.random() * 10 + 3) * 2;
                           else if (difficulty == 2)
                                    choice = (int) (Math.random() * 50 + 3) * 2;
                           else if (difficulty == 3)
                                    choice = (int) (Math.random() * 500 + 3) * 2;

                           choices.add(choice);

                  }

                  // A LinkedHashSet keeps insertion order, so the correct divisor sits at index 0
                  // before the loop below.
                  final List<Integer> numberList = new ArrayList<>(choices);
                  Random random = new Random();
                  String text, choiceTwo, choiceThree, choiceFour;

                  // Each pass hands index i and a random index to AppUtils.swapAndGetText. Its
                  // text fills the first card, while the other cards read list positions 1 to 3.
                  // All four texts are rewritten on every pass, so the last pass decides what
                  // shows.
                  for (int i = 0; i < numberList.size(); i++) {
                           int randomNum = random.nextInt(numberList.size());
                           text = AppUtils.swapAndGetText(numberList, i, randomNum, numberList.get(randomNum), i, 0);

                           choiceTwo = String.valueOf(numberList.get(1));
                           choiceThree = String.valueOf(numberList.get(2));
                           choiceFour = String.valueOf(numberList.get(3));

                           this.choice1Text.setText(text);
                           this.choice2Text.setText(choiceTwo);
                           this.choice3Text.setText(choiceThree);
                           this.choice4Text.setText(choiceFour);
                  }

                  // Each card gets its own listener class, built with this activity.
                  choice1Card.setOnClickListener(new ExamDivisionChoice1Listener(this));
                  choice2Card.setOnClickListener(new ExamDivisionChoice2Listener(this));
                  choice3Card.setOnClickListener(new ExamDivisionChoice3Listener(this));
                  choice4Card.setOnClickListener(new ExamDivisionChoice4Listener(this));

                  // The counts are static in ScoreTracker, so they cover every answer given
                  // earlier in this exam, not only this instance.
                  String correctCountText = String.valueOf(ScoreTracker.correctCount);
                  String wrongCountText = String.valueOf(ScoreTracker.wrongCount);
                  // Passes the /10 suffix alongside the question number, matching the ten answers
                  // showResult needs for a win.
                  String questionCountText = AppUtils.formatCounter(new StringBuilder(), ScoreTracker.questionNumber, "/10");

                  this.correctAnswerText.setText(correctCountText);
                  this.wrongAnswerText.setText(wrongCountText);
                  this.counterText.setText(questionCountText);

         }

         /**
          * Reads My_Lang from the Settings preferences (empty when unset) and turns it into a
          * Locale with AppUtils.toLocale. It writes that locale into the base context's resource
          * configuration, then stores the same value back unchanged.
          */
         public void applyLanguage() {
                  SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
                  String languageToLoad = prefs.getString("My_Lang", "");
                  Locale locale = AppUtils.toLocale(languageToLoad);
                  Configuration config = getBaseContext().getResources().getConfiguration();
                  config.locale = locale;

                  getBaseContext().getResources().updateConfiguration(config,
                          getBaseContext().getResources().getDisplayMetrics());

                  SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
                  editor.putString("My_Lang", languageToLoad);
                  editor.apply();
         }

         /**
          * Decides the exam state from the static counts after an answer. A win needs exactly ten
          * answers with at most three wrong; for example, 8 right and 2 wrong adds a cup and shows
          * the win dialog. With three or fewer wrong and under ten answers, the next round is
          * posted after 1000 ms. A fourth wrong answer loses at once, for example 3 right and 4
          * wrong after seven questions.
          */
         public final void showResult() {

                  int currentUserScore = this.gameProgress.getUserScore();

                  int correctCount = ScoreTracker.correctCount;
                  int wrongCount = ScoreTracker.wrongCount;

                  if (correctCount + wrongCount == 10 && wrongCount <= 3) {

                           // currentUserScore was read before the branch, so the stored cup score
                           // rises by exactly one per win.
                           this.gameProgress.setUserScore(currentUserScore + 1);

                           this.winDialog.setContentView(R.layout.win_layout);
                           AppUtils.setWindowBackground(Color.TRANSPARENT, this.winDialog.getWindow());
                           // Back press and outside touches cannot dismiss it; only its own
                           // controls or onDestroy close it.
                           this.winDialog.setCancelable(false);

                           TextView correctCountText = this.winDialog.findViewById(R.id.tvCorrectCountWin);
                           TextView wrongCountText = this.winDialog.findViewById(R.id.tvWrongCountWin);

                           correctCount = ScoreTracker.correctCount;
                           wrongCount = ScoreTracker.wrongCount;
                           String correctCountString = String.valueOf(correctCount);

                           AppUtils.setCountTexts(wrongCount, correctCountText, correctCountString, wrongCountText);

                           CardView okay = this.winDialog.findViewById(R.id.cardViewWinOkay);
                           okay.setOnClickListener(new ExamDivisionWinOkayClick(this));

                           CardView replay = this.winDialog.findViewById(R.id.cardViewWinAgain);
                           replay.setOnClickListener(new ExamDivisionAdLoadClick(this));

                           ImageView close = this.winDialog.findViewById(R.id.imageViewWinCloseButton);
                           close.setOnClickListener(new ExamDivisionAdClick(this));

                           this.winDialog.show();
                           this.winSound.start();
                  } else if (wrongCount <= 3) {
                           // After a one-second pause, nextRoundTask runs on the main thread
                           // unless onBackPressed or onPause removes it first.
                           this.handler.postDelayed(this.nextRoundTask, 1000);
                  } else {
                           // Set up like the win dialog but with the lose layout and listeners; no
                           // cup is added.
                           this.loseDialog.setContentView(R.layout.lose_layout);
                           AppUtils.setWindowBackground(Color.TRANSPARENT, this.loseDialog.getWindow());
                           this.loseDialog.setCancelable(false);

                           TextView correctCountText = this.loseDialog.findViewById(R.id.tvCorrectCountLose);
                           TextView wrongCountText = this.loseDialog.findViewById(R.id.tvWrongCountLose);

                           correctCount = ScoreTracker.correctCount;
                           wrongCount = ScoreTracker.wrongCount;
                           String correctCountString = String.valueOf(correctCount);

                           AppUtils.setCountTexts(wrongCount, correctCountText, correctCountString, wrongCountText);

                           CardView okay = this.loseDialog.findViewById(R.id.cardViewLoseOkay);
                           okay.setOnClickListener(new ExamDivisionLoseOkayClick(this));

                           CardView replay = this.loseDialog.findViewById(R.id.cardViewLoseAgain);
                           replay.setOnClickListener(new ExamDivisionAdClickListener(this));

                           ImageView close = this.loseDialog.findViewById(R.id.imageViewLoseCloseButton);
                           close.setOnClickListener(new ExamDivisionAdListener(this));

                           this.loseDialog.show();
                           this.loseSound.start();
                  }

                  // Sounds are muted when background music is switched off
                  if (MainActivity.backgroundMusic == null) {
                           // stop() comes right after start(), so with background music off the
                           // result sound ends at once. ExamMenuActivity nulls backgroundMusic
                           // when the music setting is 0.
                           this.winSound.stop();
                           this.loseSound.stop();
                  }

                  // Runs after every branch, including a win or a loss, so the question advances
                  // once per answer.
                  this.scoreBoard.incrementQuestion();

         }

         @Override
         public void onBackPressed() {
                  // Removing the pending round and clearing the static counts keeps this exam's
                  // progress from carrying into the next one.
                  getOnBackPressedDispatcher().onBackPressed();
                  this.handler.removeCallbacks(this.nextRoundTask);
                  ExamDivisionActivity.resetScores(this);
                  this.finish();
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

         /**
          * Static because it clears shared state: zero right and wrong answers, and the question
          * number back to 1.
          */
         public static void resetScores(ExamDivisionActivity context) {
                  ScoreTracker.correctCount = 0;
                  ScoreTracker.wrongCount = 0;
                  ScoreTracker.questionNumber = 1;
         }

         @Override
         public void onPause() {
                  super.onPause();
                  // The posted round is removed before finish, so it cannot run after the screen
                  // has left the foreground. Any pause ends this exam screen.
                  this.handler.removeCallbacks(this.nextRoundTask);
                  this.finish();
         }

         @Override
         public void onResume() {
                  super.onResume();
                  // Re-applies the stored language each time the activity returns to the
                  // foreground.
                  this.applyLanguage();
         }
}
