/*
 * Runs one timed subtraction question in a ten-question challenge, with the running tally kept in
 * static counters on ScoreTracker. onCreate reads the difficulty level from UserDatabaseHelper,
 * draws two operands in that level's range and orders them so the difference is never negative. It
 * then puts the true difference and one distinct random value into a small set and shows a pick
 * from it as the proposed answer. A six-second CountDownTimer counts a timeout as a wrong answer;
 * the two answer buttons get listener objects that receive this activity, the true answer and the
 * timer. showEndDialog checks the counters to show a win dialog, a lose dialog or arm the
 * next-question card, and always advances the question number.
 */
package com.telvotra.supermaths;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;
import app.listeners.ChallengeSubtractionClickListener;
import app.listeners.ChallengeSubtractionLoadClickListener;
import app.listeners.ChallengeSubtractionShowClickListener;
import app.listeners.ChallengeSubtractionRestartClick;
import app.listeners.ChallengeSubtractionAnswerClick;
import app.listeners.ChallengeSubtractionAnswerClick2;
import app.listeners.ChallengeSubtractionAdLoadClick;
import app.listeners.ChallengeSubtractionNoopListener;
import app.listeners.ChallengeSubtractionAdLoadListener;
import app.listeners.ChallengeSubtractionSubmitListener;
import app.listeners.UserDatabaseHelper;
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
import java.util.concurrent.TimeUnit;

/**
 * Members are public, and every listener built here receives this activity as a constructor
 * argument.
 */
public class ChallengeSubtractionActivity extends AppCompatActivity {

	public TextView firstNumberText, secondNumberText, guessText, answerView, countdownView, counterView, correctAnswerView, wrongAnswerView, warningView;

	/**
	 * Base for the reset in resetScores; the question number is set one above it, so a fresh
	 * challenge starts at question 1.
	 */
	public static final int INITIAL_VALUE = 0;

	/**
	 * After the ordering swaps in onCreate, firstRandom is never smaller than secondRandom.
	 */
	public int firstRandom, secondRandom;
	public ConstraintLayout baseLayout;
	public ImageView incorrectThumb, correctThumb, timerIcon, incorrectAnswer, correctAnswer;
	public UserDatabaseHelper dbHelper;

	public Dialog winDialog, loseDialog;
	public MediaPlayer winSound, loseSound, wrongSound, correctSound;
	public ScoreTracker scoreTracker;

	public CardView firstOptionCard, secondOptionCard, nextQuestionCard;
	public CountDownTimer countDownTimer;

	public InterstitialAd interstitialAd;

	/**
	 * Writes the static ScoreTracker fields directly, so the reset reaches every place that reads
	 * those counters.
	 */
	public static void resetScores(ChallengeSubtractionActivity subActivity){
		ScoreTracker.correctCount = INITIAL_VALUE;
		ScoreTracker.wrongCount = INITIAL_VALUE;
		ScoreTracker.questionNumber = INITIAL_VALUE + 1;
	}

	@Override
	public void onBackPressed(){
		// The timer is cancelled after dispatch so its onFinish cannot count a wrong answer or
		// open a dialog once the screen is left, and the scores are reset so the next challenge
		// starts from zero.
		getOnBackPressedDispatcher().onBackPressed();

		//To stop the countdown timer
		countDownTimer.cancel();

		//To reset the scores after back
		resetScores(this);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requireNonNull throws a NullPointerException if the theme provides no action bar.
		Objects.requireNonNull(getSupportActionBar()).hide();
		// The locale is applied before setContentView so the layout's strings resolve in the
		// stored language.
		applyLanguage();
		setContentView(R.layout.activity_challenge_subtraction);

		baseLayout = findViewById(R.id.subtractionChallengeBase);

		firstNumberText = findViewById(R.id.text_view_challenge_sub_question_container_1);
		secondNumberText = findViewById(R.id.text_view_challenge_sub_question_container_2);
		guessText = findViewById(R.id.textViewChallengeSubGuess);
		countdownView = findViewById(R.id.textViewCountDownChallengeSub);
		counterView = findViewById(R.id.textViewChallengeSubCounter);
		correctAnswerView = findViewById(R.id.textViewChallengeSubCorrectAnswer);
		wrongAnswerView = findViewById(R.id.textViewChallengeSubWrongAnswer);
		warningView = findViewById(R.id.textViewChallengeSubtractionWarning);
		timerIcon = findViewById(R.id.imageViewTimerChallengeSub);
		answerView = findViewById(R.id.text_view_challenge_sub_answer);
		correctThumb = findViewById(R.id.image_view_challenge_sub_thumb_up);
		incorrectThumb = findViewById(R.id.image_view_challenge_sub_thumb_down);
		firstOptionCard = findViewById( R.id.cardViewChallengeSubFirstOption);
		secondOptionCard = findViewById( R.id.cardViewChallengeSubSecondOption);
		correctAnswer = findViewById(R.id.imageViewChallengeSubCorrect);
		incorrectAnswer = findViewById(R.id.imageViewChallengeSubWrong);
		nextQuestionCard = findViewById(R.id.cardViewChallangeSubNextQuestion);

		// uiMode packs several flags, so only the night bits are masked and compared.
		if((getResources().getConfiguration().uiMode &
				Configuration.UI_MODE_NIGHT_MASK) ==
				Configuration.UI_MODE_NIGHT_YES){
			baseLayout.setBackgroundColor(Color.GRAY);
		}

		MobileAds.initialize(this, ChallengeSubtractionNoopListener.INSTANCE);

		AdRequest adRequest = new AdRequest.Builder().build();
		// One callback clears interstitialAd and the other stores the loaded object after a cast.
		// Until either runs, the field stays null.
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				interstitialAd = null;
			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {
				interstitialAd = ad;
			}
		});

		AdView mAdView = findViewById(R.id.adViewChallengeSubtraction);
		AdRequest adViewRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adViewRequest);

		// Levels 1, 2 and 3 pick operand ranges up to 10, 100 and 1000.
		int difficultyLevel;
		dbHelper = new UserDatabaseHelper(this);
		difficultyLevel = dbHelper.getLevel();
		if (difficultyLevel == 1) {

			double test1 = AppUtils.randomInRange(10.0, 1.0);
			firstRandom = (int) test1;
			// Math.random() is in [0, 1), so this yields 1 to 10 after the cast, e.g. 0.37 * 10 +
			// 1 = 4.7 becomes 4.
			double test2 = Math.random() * 10 + 1;
			secondRandom = (int) test2;

		} else if (difficultyLevel == 2) {

			double test1 = AppUtils.randomInRange(100.0, 1.0);
			firstRandom = (int) test1;
			double test2 = Math.random() * 100 + 1;
			secondRandom = (int) test2;

		} else if (difficultyLevel == 3){

			double test1 = AppUtils.randomInRange(1000.0, 1.0);
			firstRandom = (int) test1;
			double test2 = Math.random() * 1000 + 1;
			secondRandom = (int) test2;

		}

		// Swapping makes the minuend the larger value, e.g. draws 3 and 8 are shown as 8 - 3 with
		// answer 5.
		if (firstRandom < secondRandom) {
			int temp = firstRandom;
			firstRandom = secondRandom;
			secondRandom = temp;
		}

		//Subtraction Calculation
		int subAnswer = firstRandom - secondRandom;

		correctSound = MediaPlayer.create(this, R.raw.correct_answer_sound);
		wrongSound = MediaPlayer.create(this, R.raw.wrong_answer_sound);
		winSound = MediaPlayer.create(this, R.raw.cup_win_sound);
		loseSound = MediaPlayer.create(this, R.raw.cup_lose_sound);

		scoreTracker = ScoreTracker.getInstance();

		winDialog = new Dialog(this);
		loseDialog = new Dialog(this);

		// Six seconds in total, with a tick every 1000 ms.
		long currentTime = TimeUnit.SECONDS.toMillis(6);
		countDownTimer = new CountDownTimer(currentTime, 1000) { // Set a timer of 6 seconds.

			@Override
			public void onTick(long millisUntilFinished) {
				// Adding one makes the display count down from the whole second still running,
				// e.g. 4200 ms left gives 4 + 1 = 5; "%2d" pads single digits to two characters.
				long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
				@SuppressLint("DefaultLocale") String timerText;
				timerText = String.format(Locale.ENGLISH, "%2d", seconds);

				//To update the time after every second
				countdownView.setText(timerText);
			}

			@Override
			public void onFinish() {
				countdownView.setVisibility(View.GONE);
				timerIcon.setVisibility(View.GONE);
				incorrectThumb.setVisibility(View.VISIBLE);

				//Show 'Time Up' message after the timer is finished.
				answerView.setText(getText(R.string.TimeUp));
				nextQuestionCard.setVisibility(View.VISIBLE);
				warningView.setVisibility(View.GONE);

				//Increment the wrong score variable and set the text on view.
				scoreTracker.incrementWrong();
				wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
				wrongSound.start();
				// A null backgroundMusic in MainActivity leads to the clip being stopped right
				// after it starts.
				if (MainActivity.backgroundMusic == null) {
					wrongSound.stop();
				}

				//Display the win or lose dialog when the game is over.
				showEndDialog();

				correctAnswer.setEnabled(false);
				incorrectAnswer.setEnabled(false);
			}
		}.start();

		if (firstRandom < secondRandom) {
			int temp = firstRandom;
			firstRandom = secondRandom;
			secondRandom = temp;
		}

		firstNumberText.setText(String.valueOf(firstRandom));
		secondNumberText.setText(String.valueOf(secondRandom));

		if (firstRandom < secondRandom) {
			int temp = firstRandom;
			firstRandom = secondRandom;
			secondRandom = temp;
		}

		// Shows the true difference first; the shuffle loop below sets this text again.
		guessText.setText(String.valueOf(firstRandom - secondRandom));

		int random = 0;
		// A LinkedHashSet rejects duplicates and keeps insertion order, so the true answer stays
		// first and the loop runs until one different value is added, e.g. answer 5, draw 5 is
		// ignored, draw 7 gives [5, 7].
		final Set<Integer> integers = new LinkedHashSet<>();
		integers.add(subAnswer);

		while (integers.size() < 2) {
			if (difficultyLevel == 1){
				random = (int) (Math.random() * 10 + 1);
			} else if (difficultyLevel == 2) {
				random = (int) (Math.random() * 100 + 1);
			} else if (difficultyLevel == 3) {
				random = (int) (Math.random() * 1000 + 1);
			}
			integers.add(random);
		}

		// Copied into a list so elements can be swapped by index.
		List<Integer> list = new ArrayList<>(integers);
		Random random2 = new Random();

		// Each position is swapped with a random index. guessText is set on every pass, so only the
		// text from the last pass stays on screen.
		for (int i = 0; i < list.size(); i++) {
			// j ranges over 0 to size - 1, so it may equal i.
			int j = random2.nextInt(list.size());

			final String finalText =
					AppUtils.swapAndGetText(list, i, j, list.get(j), i, 0);

			guessText.setText(finalText);
		}

		//Correct Answer.
		correctAnswer.setOnClickListener(new
				ChallengeSubtractionAnswerClick2
				(this, subAnswer, countDownTimer));

		//Wrong Answer.
		incorrectAnswer.setOnClickListener(new ChallengeSubtractionAnswerClick(this,
				subAnswer, countDownTimer));

		// Ten questions per challenge, matching the total of 10 checked in showEndDialog.
		String quesNumb = AppUtils.formatCounter
				(new StringBuilder(), ScoreTracker.questionNumber, "/10");

		correctAnswerView.setText(String.valueOf(ScoreTracker.correctCount));
		wrongAnswerView.setText(String.valueOf(ScoreTracker.wrongCount));
		counterView.setText(quesNumb);
	}

	/**
	 * Reads "My_Lang" from the private "Settings" preferences, defaulting to an empty string,
	 * converts it with AppUtils.toLocale and sets it on the base context's resource configuration;
	 * the same value is then written back.
	 */
	public void applyLanguage() {

		SharedPreferences sharedPreferences = this.
				getSharedPreferences("Settings", Context.MODE_PRIVATE);
		String language = sharedPreferences.getString("My_Lang", "");

		Locale localeTest = AppUtils.toLocale(language);
		Configuration config = this.getBaseContext().getResources().
				getConfiguration();
		config.locale = localeTest;
		this.getBaseContext().getResources().
				updateConfiguration
						(config, this.getBaseContext().getResources().getDisplayMetrics());

		SharedPreferences.Editor editor = this.
				getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
		editor.putString("My_Lang", language);
		editor.apply();
	}

	//To display the win or lose dialog when the game is over
	public final void showEndDialog(){
		// Read before branching; only the win branch adds one and stores it.
		int userScore = dbHelper.getUserScore();

		if (ScoreTracker.correctCount + ScoreTracker.wrongCount == 10
				&& ScoreTracker.wrongCount <= 3) {
			userScore++;
			dbHelper.setUserScore(userScore);
			winDialog.setContentView(R.layout.win_layout);
			// A transparent window shows only the layout's own shapes, and a non-cancelable dialog
			// can be left only through its buttons.
			AppUtils.setWindowBackground(Color.TRANSPARENT, winDialog.getWindow());
			winDialog.setCancelable(false);

			TextView correctCount =
					winDialog.findViewById(R.id.tvCorrectCountWin);
			TextView wrongCount =
					winDialog.findViewById(R.id.tvWrongCountWin);

			AppUtils.setCountTexts(ScoreTracker.wrongCount,
					correctCount, String.valueOf(ScoreTracker.correctCount), wrongCount);

			((CardView) winDialog.findViewById(R.id.cardViewWinOkay)).setOnClickListener(
					new ChallengeSubtractionAdLoadClick(this));

			((CardView) winDialog.findViewById(R.id.cardViewWinAgain)).setOnClickListener(
					new ChallengeSubtractionLoadClickListener(this));

			((ImageView) winDialog.findViewById(R.id.imageViewWinCloseButton)).setOnClickListener(
					new ChallengeSubtractionClickListener(this));

			winDialog.show();
			winSound.start();

		} else if (ScoreTracker.wrongCount <= 3) {

			nextQuestionCard.setOnClickListener(new ChallengeSubtractionRestartClick(this));

		} else {

			loseDialog.setContentView(R.layout.lose_layout);
			AppUtils.setWindowBackground(Color.TRANSPARENT, loseDialog.getWindow());
			loseDialog.setCancelable(false);

			TextView correctCount =
					loseDialog.findViewById(R.id.tvCorrectCountLose);
			TextView wrongCount =
					loseDialog.findViewById(R.id.tvWrongCountLose);

			AppUtils.setCountTexts(ScoreTracker.wrongCount,
					correctCount, String.valueOf(ScoreTracker.correctCount),
					wrongCount);

			((CardView) loseDialog.findViewById(R.id.cardViewLoseOkay)).setOnClickListener(
					new ChallengeSubtractionSubmitListener(this));

			((CardView) loseDialog.findViewById(R.id.cardViewLoseAgain)).setOnClickListener(
					new ChallengeSubtractionShowClickListener(this));

			((ImageView) loseDialog.findViewById(R.id.imageViewLoseCloseButton)).setOnClickListener(
					new ChallengeSubtractionAdLoadListener(this));

			loseDialog.show();
			loseSound.start();
		}

		// Checked after either dialog's sound has started, so the clip is stopped right after it
		// begins.
		if (MainActivity.backgroundMusic == null) {
			winSound.stop();
			loseSound.stop();
		}

		// Runs on every branch, so the next question's counter shows the following number.
		scoreTracker.incrementQuestion();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancelling here keeps onFinish from scoring a timeout once the screen is paused, and
		// finishing ends the question.
		countDownTimer.cancel();
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applied again on resume so the stored language is used after returning to the screen.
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
