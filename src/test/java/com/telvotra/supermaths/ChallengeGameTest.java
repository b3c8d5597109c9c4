/*
 * Abstract Robolectric base for the timed challenge games, which show two operands and a proposed
 * result that the player marks with a tick or a cross. Each subclass supplies the activity class,
 * the id part, the arithmetic and the operand bounds. setUp registers media, clears the static
 * ScoreTracker counters and creates the settings row, and launch builds the activity and idles the
 * main looper. Helpers resolve view names through TestSetup.viewNamed. Because the score lives in
 * static ScoreTracker fields, a test can preset it before launch and read it after a click without
 * touching the activity.
 */
package com.telvotra.supermaths;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

/**
 * The timed challenge games, played through their own views: each subclass names one game (its
 * view-id part, its operation and the operand ranges of the three levels).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChallengeGameTest {

    /** Game class and the part of its view ids such as "Add" / "add". */
    abstract Class<? extends Activity> game();

    /**
     * Spliced into view names: "#" takes it as given and "@" lowercased, so "Add" turns
     * "text_view_challenge_@_answer" into "text_view_challenge_add_answer".
     */
    abstract String part();

    /**
     * The true outcome of the game's operation, compared with the shown proposed result.
     */
    abstract int result(int first, int second);

    /** Asserts that the shown operands fit the stored level. */
    abstract void checkOperands(int level, int first, int second);

    /**
     * The settings row; tests set the level through it and read the cup score back.
     */
    UserDatabaseHelper store;
    Activity act;
    /**
     * The controller of the latest launch, kept so destroyAndCheckFreed can tear it down.
     */
    ActivityController<? extends Activity> screen;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        // ScoreTracker counters are static and outlive each activity and test, so they are reset
        // before every test.
        TestSetup.resetScores();
        store = TestSetup.settingsRow("en", 1, true);
    }

    Activity launch() {
        // setup() runs create, start and resume; idling then runs posted work so the views are
        // filled before they are read.
        screen = Robolectric.buildActivity(game()).setup();
        act = screen.get();
        shadowOf(getMainLooper()).idle();
        return act;
    }

    View view(String name) {
        String id = name.replace("#", part()).replace("@", part().toLowerCase());
        return TestSetup.viewNamed(act, id);
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    int number(String name) {
        // trim() lets a shown number with surrounding spaces still parse.
        return Integer.parseInt(text(name).trim());
    }

    /**
     * The proposed result may or may not be right, and this decides which icon is the correct
     * answer.
     */
    boolean shownIsRight() {
        return number("textViewChallenge#Guess") == result(number("text_view_challenge_@_question_container_1"),
                number("text_view_challenge_@_question_container_2"));
    }

    /** The tick icon (says the shown result is right) or the cross icon. */
    View icon(boolean tick) {
        return view(tick ? "imageViewChallenge#Correct" : "imageViewChallenge#Wrong");
    }

    @Test
    public void questionAtStoredLevelIsJudgedCountedAndGoesOn() {
        // Every launch replaces act, so after the loop act is the level-3 screen, which the rest
        // of the test plays.
        for (int level = 1; level <= 3; level++) {
            store.setLevel(level);
            launch();
            checkOperands(level, number("text_view_challenge_@_question_container_1"),
                    number("text_view_challenge_@_question_container_2"));
        }
        assertEquals("1/10", text("textViewChallenge#Counter"));
        boolean right = shownIsRight();
        // The tick claims the shown result is right, so it scores as correct only when right is
        // true.
        icon(true).performClick();

        assertEquals(right ? 1 : 0, ScoreTracker.correctCount);
        assertEquals(right ? 0 : 1, ScoreTracker.wrongCount);
        assertEquals(act.getString(right ? R.string.CorrectAnswer : R.string.WrongAnswer),
                text("text_view_challenge_@_answer"));
        assertEquals(right ? "1" : "0", text("textViewChallenge#CorrectAnswer"));
        assertEquals(View.VISIBLE, view(right ? "image_view_challenge_@_thumb_up"
                : "image_view_challenge_@_thumb_down").getVisibility());
        // After one answer the other icon is disabled, so a second answer cannot be counted.
        assertFalse(icon(false).isEnabled());

        View next = view("cardViewChallange#NextQuestion");
        assertEquals(View.VISIBLE, next.getVisibility());
        // Next starts a fresh instance of the same game and finishes this one; the counter moving
        // to 2/10 with the correct count kept shows progress lives in ScoreTracker.
        next.performClick();
        assertEquals(game().getName(), TestSetup.nextScreen(act));
        assertTrue(act.isFinishing());
        launch();
        assertEquals("2/10", text("textViewChallenge#Counter"));
        assertEquals(right ? "1" : "0", text("textViewChallenge#CorrectAnswer"));
    }

    @Test
    public void sixSecondsRunOutAsAWrongAnswerInTheSavedLanguage() {
        // Stores "tr" under the key the game reads at launch, so the timeout message below is
        // expected in that language.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("My_Lang", "tr").commit();
        launch();
        // After 5900 ms nothing has been judged yet; the further 100 ms reaches 6000 ms, when the
        // timeout counts as a wrong answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals("", text("text_view_challenge_@_answer"));
        assertEquals(0, ScoreTracker.wrongCount);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Süre doldu!", text("text_view_challenge_@_answer"));
        assertEquals(1, ScoreTracker.wrongCount);
        assertEquals("1", text("textViewChallenge#WrongAnswer"));
        // The timeout disables the icons just as an answer does, and offers the next-question
        // card.
        assertFalse(icon(true).isEnabled());
        assertEquals(View.VISIBLE, view("cardViewChallange#NextQuestion").getVisibility());
    }

    @Test
    public void tenAnswersWithAtMostThreeWrongWinACup() {
        // 6 correct and 3 wrong make this the tenth answer; choosing the right icon gives 7 and 3,
        // a win, and raises the cup score from 0 to 1.
        ScoreTracker.correctCount = 6;
        ScoreTracker.wrongCount = 3;
        launch();
        icon(shownIsRight()).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("7", ((TextView) dialog.findViewById(R.id.tvCorrectCountWin)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvWrongCountWin)).getText().toString());
        assertEquals(1, (int) store.getUserScore());
    }

    @Test
    public void aFourthWrongAnswerLoses() throws Exception {
        // 3 wrong already, so a wrong pick makes 4 and the lose dialog shows after only six
        // answers.
        ScoreTracker.correctCount = 2;
        ScoreTracker.wrongCount = 3;
        launch();
        icon(!shownIsRight()).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.cardViewLoseOkay));
        assertEquals("4", ((TextView) dialog.findViewById(R.id.tvWrongCountLose)).getText().toString());
        assertEquals(0, (int) store.getUserScore());
        TestSetup.destroyAndCheckFreed(screen);
    }

    @Test
    public void dialogButtonsGoOnThroughTheAdWithCountersReset() throws Exception {
        // The rows are the win and lose dialogs; their columns Okay, Again and Close line up with
        // targets: main screen, the same game, challenge menu.
        int[][] buttons = {
            {R.id.cardViewWinOkay, R.id.cardViewWinAgain, R.id.imageViewWinCloseButton},
            {R.id.cardViewLoseOkay, R.id.cardViewLoseAgain, R.id.imageViewLoseCloseButton}};
        String[] targets = {MainActivity.class.getName(), game().getName(), ChallengeMenuActivity.class.getName()};
        for (int win = 0; win < 2; win++) {
            // Passes 0 to 2 keep the loaded ad and passes 3 to 5 null it first, so each button
            // runs both with and without an ad.
            for (int b = 0; b < 6; b++) {
                // Win pass: 9 correct plus a right answer reaches ten with none wrong; lose pass:
                // 3 wrong plus a wrong answer reaches four.
                ScoreTracker.correctCount = win == 0 ? 9 : 0;
                ScoreTracker.wrongCount = win == 0 ? 0 : 3;
                launch();
                // The comparison picks the right icon on the win pass and the wrong one on the
                // lose pass.
                icon(shownIsRight() == (win == 0)).performClick();
                if (b >= 3) {
                    // getField finds only public fields, so each game must expose a public field
                    // named interstitialAd.
                    game().getField("interstitialAd").set(act, null);
                }
                ShadowDialog.getLatestDialog().findViewById(buttons[win][b % 3]).performClick();

                assertEquals(targets[b % 3], TestSetup.nextScreen(act));
                assertTrue(act.isFinishing());
                // Every button, with or without an ad, clears both counters and returns to
                // question 1.
                assertEquals(0, ScoreTracker.correctCount + ScoreTracker.wrongCount);
                assertEquals(1, ScoreTracker.questionNumber);
            }
        }
    }

    @Test
    public void backCancelsTheTimerAndResetsTheCounters() {
        ScoreTracker.correctCount = 4;
        ScoreTracker.wrongCount = 1;
        ScoreTracker.questionNumber = 6;
        launch();
        act.onBackPressed();

        assertTrue(act.isFinishing());
        // Seven seconds passes the six-second timer, so counters still at zero afterwards show the
        // timer was cancelled and did not count a late wrong answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(0, ScoreTracker.correctCount);
        assertEquals(0, ScoreTracker.wrongCount);
        assertEquals(1, ScoreTracker.questionNumber);
    }
}
