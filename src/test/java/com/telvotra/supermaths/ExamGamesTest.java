/*
 * Parameterized Robolectric tests that run once per exam game. Each game shows a first number and
 * a result, hides the second number behind a question mark, and offers four choice cards. answer()
 * works out the hidden number from what is shown, and rightCard() finds the single card holding
 * it. start() relaunches until the answer is, or is not, on a given card. The tests cover marking
 * and counting, moving on to the next question, the win and lose dialogs with and without an ad,
 * and back. ScoreTracker's static counters carry progress between launches and are reset in setUp.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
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
import java.util.HashSet;
import java.util.List;

import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

/** The four exam games, one run each: question, each answer card, counters, result dialogs, back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ExamGamesTest {

    /** Per game: operation, short id code, activity, the field that holds the loaded interstitial. */
    @Parameters(name = "{0}")
    public static List<Object[]> games() {
        // Each row is passed to the constructor in order, and "{0}" names every run after its
        // operation.
        return Arrays.asList(new Object[][]{
                {"Addition", "Add", ExamAdditionActivity.class, "interstitialAd"},
                {"Subtraction", "Sub", ExamSubtractionActivity.class, "interstitialAd"},
                {"Multiplication", "Mult", ExamMultiplicationActivity.class, "interstitialAd"},
                {"Division", "Div", ExamDivisionActivity.class, "interstitialAd"}});
    }

    /**
     * The background every answered screen gives the card holding the answer, compared as a packed
     * ARGB int.
     */
    private static final int GREEN = Color.parseColor("#FF21F409");
    private final String op;
    private final String code;
    private final Class<? extends Activity> type;
    /**
     * The name of a public field that followButtons reads and writes through reflection.
     */
    private final String adField;
    private UserDatabaseHelper db;
    private Activity activity;
    private ActivityController<? extends Activity> screen;

    public ExamGamesTest(String op, String code, Class<? extends Activity> type, String adField) {
        this.op = op;
        this.code = code;
        this.type = type;
        this.adField = adField;
    }

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        // Resets the static counters before each game so earlier runs cannot leak in.
        TestSetup.resetScores();
        db = TestSetup.settingsRow("en", 1, true);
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

    private CardView card(int i) {
        // Card ids use the lowercased code, so "Mult" and 3 give "card_view_exam_mult_choice_3".
        return (CardView) view("card_view_exam_" + code.toLowerCase() + "_choice_" + i);
    }

    private String choice(int i) {
        return text("text_view_exam_" + code.toLowerCase() + "_choice_" + i);
    }

    /** The missing number, worked out from the shown first number and result. */
    private int answer() {
        int a = number("textViewExam" + op + "NumOne");
        int r = number("textViewExam" + op + "ResultNum");
        // With first number a and result r: Add gives r - a, Sub a - r, Mult r / a, Div a / r;
        // e.g. Div with 24 and 6 gives 4.
        return code.equals("Add") ? r - a : code.equals("Sub") ? a - r : code.equals("Mult") ? r / a : a / r;
    }

    /** The card (1 to 4) that holds the answer; checks that exactly one does, out of four distinct choices. */
    private int rightCard() {
        HashSet<String> choices = new HashSet<>();
        int right = 0;
        for (int i = 1; i <= 4; i++) {
            choices.add(choice(i));
            if (choice(i).equals(String.valueOf(answer()))) {
                // A second card with the answer fails here, since right is already set.
                assertEquals(0, right);
                right = i;
            }
        }
        // Four distinct texts means no choice is repeated.
        assertEquals(4, choices.size());
        assertTrue(right > 0);
        return right;
    }

    /** Builds the game (from the intent, if any) until card i does or does not hold the answer. */
    private void start(Intent intent, int i, boolean right) {
        // Questions are random, so the game is rebuilt until card i holds the answer (or not, as
        // asked); each pass replaces screen and activity.
        do {
            screen = Robolectric.buildActivity(type, intent).setup();
            activity = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
        } while ((rightCard() == i) != right);
    }

    @Test
    public void eachCardMarksAndCountsItsAnswerAndTheNextQuestionFollows() {
        // Level 1 allows 24 for division, from (10 + 2) * 2, and 10 for the other games.
        int max = code.equals("Div") ? 24 : 10;
        for (int i = 1; i <= 4; i++) {
            for (boolean right : new boolean[]{true, false}) {
                // Each round counts one answer, so counters restart at zero for the "1" checks
                // below.
                TestSetup.resetScores();
                start(null, i, right);
                int a = number("textViewExam" + op + "NumOne");
                assertTrue(a >= 1 && a <= max && answer() >= 0 && answer() <= max);
                assertEquals("1/10", text("textViewExam" + code + "Counter"));
                assertEquals(View.VISIBLE, view("imageViewQuestionMark").getVisibility());
                int rightCard = rightCard();

                card(i).performClick();
                // The card with the answer turns green whichever card was clicked.
                assertEquals(GREEN, card(rightCard).getCardBackgroundColor().getDefaultColor());
                String s = code.toLowerCase();
                if (right) {
                    assertEquals("Correct!", text("text_view_exam_" + s + "_answer"));
                    assertEquals(View.VISIBLE, view("image_view_exam_" + s + "_thumb_up").getVisibility());
                    assertEquals("1", text("textViewExam" + code + "CorrectAnswer"));
                } else {
                    // A wrong pick also turns the clicked card red.
                    assertEquals(Color.RED, card(i).getCardBackgroundColor().getDefaultColor());
                    assertEquals("Wrong!", text("text_view_exam_" + s + "_answer"));
                    assertEquals(View.VISIBLE, view("image_view_exam_" + s + "_thumb_down").getVisibility());
                    assertEquals("1", text("textViewExam" + code + "WrongAnswer"));
                }
                // After any answer the hidden number appears in NumTwo and the question mark goes
                // away.
                assertEquals(String.valueOf(answer()), text("textViewExam" + op + "NumTwo"));
                assertEquals(View.GONE, view("imageViewQuestionMark").getVisibility());
                assertEquals(View.GONE, view("textViewExam" + op + "Warning").getVisibility());
                // All four cards are disabled, so a second answer cannot be counted.
                for (int j = 1; j <= 4; j++) assertFalse(card(j).isEnabled());
            }
        }
        // The last answer (a wrong one) brings the next question a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());
        // The last round's activity finishes and starts a new instance of the same game.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built from that intent, the new question sees the carried-over counters: question 2,
        // with one wrong from the last round.
        start(next, 1, true);
        assertEquals("2/10", text("textViewExam" + code + "Counter"));
        assertEquals("1", text("textViewExam" + code + "WrongAnswer"));
        assertEquals("0", text("textViewExam" + code + "CorrectAnswer"));
    }

    /** Clicks the dialog's Okay, Again and Close in turn, giving each the loaded ad again, then no ad. */
    private void followButtons(int... buttons) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // getField finds only public fields, so the game must declare adField as public.
        Field field = type.getField(adField);
        Object ad = field.get(activity);
        Class<?>[] routes = {MainActivity.class, type, ExamMenuActivity.class};
        for (int i = 0; i < 6; i++) {
            // The first three clicks get the loaded ad back, the last three null, so both paths of
            // each button run.
            field.set(activity, i < 3 ? ad : null);
            // Non-zero values are set before every click, so each button's reset is seen on its
            // own.
            ScoreTracker.wrongCount = 2;
            ScoreTracker.questionNumber = 5;
            dialog.findViewById(buttons[i % 3]).performClick();
            assertEquals(routes[i % 3].getName(), TestSetup.nextScreen(activity));
            // The field is null after every click, whether an ad was given or not.
            assertNull(field.get(activity));
            assertEquals(0, ScoreTracker.wrongCount);
            assertEquals(1, ScoreTracker.questionNumber);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tenAnswersWithThreeWrongWinACupAtTheStoredLevel() throws Exception {
        // Level 3 bounds the first number by 1000, or 1004 for division, checked below; the cup
        // score starts at 4.
        db.setLevel(3);
        db.setUserScore(4);
        ScoreTracker.correctCount = 7;
        ScoreTracker.wrongCount = 2;
        // Question 10 with 7 right and 2 wrong: the wrong pick on card 2 makes 3 wrong on the
        // tenth answer, which still wins and raises the score to 5.
        ScoreTracker.questionNumber = 10;
        start(null, 2, false);
        assertEquals("10/10", text("textViewExam" + code + "Counter"));
        assertTrue(number("textViewExam" + op + "NumOne") <= (code.equals("Div") ? 1004 : 1000));
        card(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("7", ((TextView) dialog.findViewById(R.id.tvCorrectCountWin)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvWrongCountWin)).getText().toString());
        assertEquals(5, (int) db.getUserScore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A second later no next question has started; the win dialog takes its place.
        assertNull(TestSetup.nextScreen(activity));
        followButtons(R.id.cardViewWinOkay, R.id.cardViewWinAgain, R.id.imageViewWinCloseButton);
    }

    @Test
    public void aFourthWrongAnswerLosesBeforeTheTenth() throws Exception {
        ScoreTracker.correctCount = 2;
        ScoreTracker.wrongCount = 3;
        // Question 6 with 3 wrong already: the wrong pick on card 3 makes 4 and loses, leaving the
        // cup score at 0.
        ScoreTracker.questionNumber = 6;
        start(null, 3, false);
        card(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tvCorrectCountLose)).getText().toString());
        assertEquals("4", ((TextView) dialog.findViewById(R.id.tvWrongCountLose)).getText().toString());
        assertEquals(0, (int) db.getUserScore());
        followButtons(R.id.cardViewLoseOkay, R.id.cardViewLoseAgain, R.id.imageViewLoseCloseButton);
        TestSetup.destroyAndCheckFreed(screen);
    }

    @Test
    public void backResetsTheCountersAndDropsTheNextQuestion() {
        // Card 4 is the right one; back is pressed after answering, before the one-second delay to
        // the next question.
        start(null, 4, true);
        card(4).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(0, ScoreTracker.correctCount);
        assertEquals(1, ScoreTracker.questionNumber);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Nothing starts after the delay, so back also dropped the pending next question.
        assertNull(TestSetup.nextScreen(activity));
    }
}
