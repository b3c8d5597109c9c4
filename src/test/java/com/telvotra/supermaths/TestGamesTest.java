/*
 * Runs the same four tests once per test game, building view id names from the code parameter and
 * finding the views through TestSetup.viewNamed. Before each test the static ScoreTracker counters
 * are reset and a settings row at level 1 is inserted. start then rebuilds the activity until the
 * shown answer is right or wrong, as the test needs. tap judges a question and checks its card
 * colour, the intent a finished question started is fed back to start for the next question, and
 * followButtons checks the three buttons of a result dialog with and without a loaded ad.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

/** The four test games, one run each: question, answers, counters, result dialogs, back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TestGamesTest {

    /** Per game: id code, activity, then where Okay, Again and Close lead (the same from the win and the lose dialog). */
    @Parameters(name = "{0}")
    public static List<Object[]> games() {
        Class<?> menu = TestMenuActivity.class;
        Class<?> main = MainActivity.class;
        return Arrays.asList(new Object[][]{
                {"Add", TestAdditionActivity.class, new Class<?>[]{TestAdditionActivity.class, main, menu}},
                {"Sub", TestSubtractionActivity.class, new Class<?>[]{main, TestSubtractionActivity.class, menu}},
                {"Mult", TestMultiplicationActivity.class, new Class<?>[]{main, TestMultiplicationActivity.class, menu}},
                {"Div", TestDivisionActivity.class, new Class<?>[]{main, TestDivisionActivity.class, menu}}});
    }

    /**
     * This is the card colour after a right judgement; a wrong one turns Color.RED, and both are
     * compared as ints through getDefaultColor.
     */
    private static final int GREEN = Color.parseColor("#32b303");
    private final String code;
    private final Class<? extends Activity> type;
    /**
     * Holds the expected targets of Okay, Again and Close, in that order; followButtons indexes it
     * with i % 3.
     */
    private final Class<?>[] routes;
    private UserDatabaseHelper db;
    private Activity activity;
    private ActivityController<? extends Activity> screen;

    public TestGamesTest(String code, Class<? extends Activity> type, Class<?>[] routes) {
        this.code = code;
        this.type = type;
        this.routes = routes;
    }

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        TestSetup.resetScores();
        // Level 1 sets the operand limits that the first test asserts; the helper is kept to read
        // the stored cup score.
        db = TestSetup.settingsRow("en", 1, true);
    }

    /** Builds the game until the answer it shows is (or is not) the question's result. */
    private void start(Intent intent, boolean showsResult) {
        // Each pass builds a fresh activity and idles the main looper so that posted work runs.
        // With showsResult true, a guess of 7 shown for 3 + 4 ends the loop, while a guess of 8
        // builds again.
        do {
            screen = Robolectric.buildActivity(type, intent).setup();
            activity = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
        } while ((number("textViewTest" + code + "Guess") == result()) != showsResult);
    }

    private View view(String name) {
        return TestSetup.viewNamed(activity, name);
    }

    private String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    private int number(String name) {
        return Integer.parseInt(text(name));
    }

    private String low() {
        return code.toLowerCase();
    }

    private int result() {
        int a = number("text_view_test_" + low() + "_question_container_1");
        int b = number("text_view_test_" + low() + "_question_container_2");
        // Div uses integer division, so 12 and 4 give 3, and so do 7 and 2.
        return code.equals("Add") ? a + b : code.equals("Sub") ? a - b : code.equals("Mult") ? a * b : a / b;
    }

    /** Taps True or False and checks the colour that its card turns. */
    private void tap(String icon, int cardColour) {
        view("imageViewTest" + code + icon).performClick();
        // Correct is the True icon on the first card, and Wrong is the False icon on the second.
        String card = icon.equals("Correct") ? "FirstOption" : "SecondOption";
        assertEquals(cardColour, ((CardView) view("cardViewTest" + code + card)).getCardBackgroundColor().getDefaultColor());
    }

    /** Touches the view as a finger does, so that a disabled view takes no click. */
    private void touch(View target) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1, 1) with one timestamp form a tap; performClick, unlike this,
        // would call the listener even on a disabled view.
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // View posts the click that ACTION_UP triggers, so the looper must idle before the click's
        // effect shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aQuestionAtTheLevelIsMarkedAndCountedAndTheNextOneFollows() {
        // The shown answer is right, so True is the right judgement and its card turns green.
        start(null, true);
        int a = number("text_view_test_" + low() + "_question_container_1");
        int b = number("text_view_test_" + low() + "_question_container_2");
        int max = code.equals("Div") ? 24 : 10;
        assertTrue(a >= 1 && b >= 1 && a <= max && b <= max);
        assertEquals("1/10", text("textViewTest" + code + "Counter"));

        tap("Correct", GREEN);
        assertEquals("Correct!", text("text_view_test_" + low() + "_answer"));
        assertEquals(View.VISIBLE, view("image_view_test_" + low() + "_thumb_up").getVisibility());
        assertEquals("1", text("textViewTest" + code + "CorrectAnswer"));
        // One simulated second runs the delayed step that finishes this question and starts the
        // same game again; that intent carries the game to question two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());

        // Now the shown answer is wrong, so True turns red; the counts shown come from the
        // ScoreTracker statics and carry over from the previous activity.
        start(next, false);
        assertEquals("2/10", text("textViewTest" + code + "Counter"));
        assertEquals("1", text("textViewTest" + code + "CorrectAnswer"));
        tap("Correct", Color.RED);
        assertEquals("Wrong!", text("text_view_test_" + low() + "_answer"));
        assertEquals(View.VISIBLE, view("image_view_test_" + low() + "_thumb_down").getVisibility());
        assertEquals("1", text("textViewTest" + code + "WrongAnswer"));
        assertEquals(1, ScoreTracker.correctCount);
        assertEquals(1, ScoreTracker.wrongCount);

        // False, then True before the next question: the second tap is not judged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        start(shadowOf(activity).getNextStartedActivity(), false);
        // False on a wrong answer is right, which makes two right; the touch on True straight
        // after must leave both counts unchanged.
        tap("Wrong", GREEN);
        touch(view("imageViewTest" + code + "Correct"));
        assertEquals(2, ScoreTracker.correctCount);
        assertEquals(1, ScoreTracker.wrongCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // nextScreen removes what it returns, so a second null proves that the double tap started
        // only one next question.
        assertNotNull(TestSetup.nextScreen(activity));
        assertNull(TestSetup.nextScreen(activity));
    }

    /** Clicks the three buttons of the shown dialog, giving each the loaded ad again, then no ad. */
    private void followButtons(int... buttons) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // getField sees only public fields; reflection reaches interstitialAd on whichever game
        // class is running.
        Field adField = type.getField("interstitialAd");
        Object ad = adField.get(activity);
        // Passes 0 to 2 press Okay, Again and Close with the loaded ad put back, and passes 3 to 5
        // press them with the field null; for example, i = 4 presses Again and expects routes[1].
        // wrongCount is set to 2 before each click, so reading 0 afterwards proves that the button
        // reset it.
        for (int i = 0; i < 6; i++) {
            adField.set(activity, i < 3 ? ad : null);
            ScoreTracker.wrongCount = 2;
            dialog.findViewById(buttons[i % 3]).performClick();
            assertEquals(routes[i % 3].getName(), TestSetup.nextScreen(activity));
            assertNull(adField.get(activity));
            assertEquals(0, ScoreTracker.wrongCount);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tenAnswersWithThreeWrongWinACup() throws Exception {
        // Question 10 with 6 right and 3 wrong: the answer is shown wrong, so False is right, and
        // the ten questions end with 7 right and 3 wrong, which is a win.
        ScoreTracker.correctCount = 6;
        ScoreTracker.wrongCount = 3;
        ScoreTracker.questionNumber = 10;
        start(null, false);
        tap("Wrong", GREEN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("7", ((TextView) dialog.findViewById(R.id.tvCorrectCountWin)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvWrongCountWin)).getText().toString());
        // The win adds one cup to the stored score, which settingsRow set to 0.
        assertEquals(1, (int) db.getUserScore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After the win no further question starts, even once the one-second delay has passed.
        assertNull(TestSetup.nextScreen(activity));
        followButtons(R.id.cardViewWinOkay, R.id.cardViewWinAgain, R.id.imageViewWinCloseButton);
    }

    @Test
    public void aFourthWrongAnswerLoses() throws Exception {
        // Three answers are wrong already; False on a right answer is the fourth mistake, which
        // ends the game before question ten with no cup.
        ScoreTracker.correctCount = 2;
        ScoreTracker.wrongCount = 3;
        start(null, true);
        tap("Wrong", Color.RED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tvCorrectCountLose)).getText().toString());
        assertEquals("4", ((TextView) dialog.findViewById(R.id.tvWrongCountLose)).getText().toString());
        assertEquals(0, (int) db.getUserScore());
        followButtons(R.id.cardViewLoseOkay, R.id.cardViewLoseAgain, R.id.imageViewLoseCloseButton);
        // After all six routes the activity is destroyed; its public players must then be released
        // and its dialogs closed.
        TestSetup.destroyAndCheckFreed(screen);
    }

    @Test
    public void backResetsTheCountersAndDropsTheNextQuestion() {
        start(null, true);
        tap("Correct", GREEN);
        // Back comes after a right judgement but before the one-second step. The counters return
        // to their starting values, and once that second has passed no next question has been
        // started.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(0, ScoreTracker.correctCount);
        assertEquals(1, ScoreTracker.questionNumber);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(TestSetup.nextScreen(activity));
    }
}
