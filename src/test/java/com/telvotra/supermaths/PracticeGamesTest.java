/*
 * Plays each of the four practice game screens under Robolectric, reading the question and the
 * four choice cards back from the views by id name and judging them against the game's own
 * operation. Game describes a screen, and Question opens one instance and finds the single card
 * that holds the computed answer. play checks operand ranges at every stored level, then the
 * delayed next question after a right answer, and the cancelled one after a wrong answer followed
 * by back. The last test steers the answer onto each card position in turn and switches the shared
 * click player between a real one and null to check both sound paths.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.IntBinaryOperator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.listeners.UserDatabaseHelper;

/** The four practice games: the question, the four cards' feedback, the next question and back. */
@RunWith(RobolectricTestRunner.class)
public class PracticeGamesTest {

    /**
     * Background that the card holding the answer must show after any tap, compared with the
     * card's default colour.
     */
    private static final int GREEN = Color.parseColor("#FF21F409");

    /** A game: its screen, the infix of its view ids, its operation and its first operand's top per level. */
    private static final class Game {
        final Class<? extends Activity> screen;
        /**
         * Placed between fixed prefixes and suffixes to form view id names, so "add" gives
         * text_view_add_question_container_1 and card_view_add_choice_1.
         */
        final String ids;
        final IntBinaryOperator operation;
        /**
         * Indexed by stored level minus one, so at level 2 multiplication allows operands from 1
         * up to 50.
         */
        final int[] top;

        Game(Class<? extends Activity> screen, String ids, IntBinaryOperator operation, int... top) {
            this.screen = screen;
            this.ids = ids;
            this.operation = operation;
            this.top = top;
        }
    }

    private static final Game ADDITION = new Game(PracticeAdditionActivity.class, "add", (a, b) -> a + b, 10, 100, 1000);
    private static final Game SUBTRACTION = new Game(PracticeSubtractionActivity.class, "subtraction", (a, b) -> a - b, 10, 100, 1000);
    private static final Game MULTIPLICATION = new Game(PracticeMultiplicationActivity.class, "multiplication", (a, b) -> a * b, 10, 50, 100);
    private static final Game DIVISION = new Game(PracticeDivisionActivity.class, "division", (a, b) -> a / b, 24, 104, 1004);
    private static final Game[] GAMES = {ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION};

    /** One open question, read from the screen. */
    private static final class Question {
        final Activity activity;
        final ActivityController<? extends Activity> screen;
        /**
         * right is the index, 0 to 3, of the card whose text equals the answer, or -1 when no card
         * matched; play asserts that it was found.
         */
        final int first, second, answer, right;
        final CardView[] cards = new CardView[4];
        /**
         * A set, so four distinct card texts give size 4 and any repeated choice makes it smaller.
         */
        final Set<String> choices = new HashSet<>();

        /**
         * setup() runs the screen through create, start and resume, so the question is already on
         * screen when the operands are read.
         */
        Question(Game game) {
            screen = Robolectric.buildActivity(game.screen).setup();
            activity = screen.get();
            first = number("text_view_" + game.ids + "_question_container_1");
            second = number("text_view_" + game.ids + "_question_container_2");
            // For division this is integer division; play separately checks that the remainder is
            // zero, so the value is the exact quotient.
            answer = game.operation.applyAsInt(first, second);
            int found = -1;
            for (int i = 0; i < 4; i++) {
                cards[i] = (CardView) view("card_view_" + game.ids + "_choice_" + (i + 1));
                String choice = ((TextView) cards[i].getChildAt(0)).getText().toString();
                choices.add(choice);
                if (choice.equals(String.valueOf(answer))) {
                    // A second matching card fails the test, so a question that shows the answer
                    // twice is rejected instead of quietly keeping the last match.
                    assertEquals("only one card holds the answer", -1, found);
                    found = i;
                }
            }
            right = found;
        }

        View view(String id) {
            return TestSetup.viewNamed(activity, id);
        }

        int number(String id) {
            // The text must be a plain integer, or parseInt throws and the test fails.
            return Integer.parseInt(((TextView) view(id)).getText().toString());
        }

        String feedback() {
            return ((TextView) view("text_view_answer")).getText().toString();
        }

        boolean shown(String id) {
            return view(id).getVisibility() == View.VISIBLE;
        }

        int colour(int card) {
            return cards[card].getCardBackgroundColor().getDefaultColor();
        }

        MediaPlayer sound(String field) throws Exception {
            // Reads a field by name through reflection, so the player must be a public field of
            // the game activity or getField throws.
            return (MediaPlayer) activity.getClass().getField(field).get(activity);
        }

        /** Taps a card and checks the feedback: green on the right card, red on a wrong tapped one. */
        void tapAndCheck(int card) {
            cards[card].performClick();
            // A wrong tap also turns the right card green, so the check on colour(right) below
            // holds for both outcomes.
            boolean correct = card == right;
            assertEquals(activity.getString(correct ? R.string.CorrectAnswer : R.string.WrongAnswer), feedback());
            assertEquals(correct, shown("image_view_thumb_up"));
            assertEquals(!correct, shown("image_view_thumb_down"));
            assertEquals(GREEN, colour(right));
            if (!correct) {
                assertEquals(Color.RED, colour(card));
            }
            // Every card is disabled after one tap, so the same question cannot be answered a
            // second time.
            for (CardView each : cards) {
                assertFalse(each.isEnabled());
            }
        }
    }

    private UserDatabaseHelper db;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        db = TestSetup.settingsRow("en", 1, true);
        // The games read this shared click player, so setUp gives them a real one; a test that
        // wants silence sets it to null itself.
        MainActivity.clickSoundPlayer = MediaPlayer.create(RuntimeEnvironment.getApplication(), R.raw.click_effect);
    }

    /** Asks at each stored level, answers right, waits for the next question, then answers wrong and leaves. */
    private void play(Game game) throws Exception {
        // Three questions at each of the three levels sample fresh random operands, nine screens
        // per game.
        for (int level = 1; level <= 3; level++) {
            db.setLevel(level);
            for (int round = 0; round < 3; round++) {
                Question question = new Question(game);
                // The larger operand comes first in subtraction, so no answer is negative.
                assertTrue(question.first >= 1 && question.first <= game.top[level - 1]);
                assertTrue(question.second >= 1 && question.second <= game.top[level - 1]);
                assertTrue(question.answer >= 0);
                assertEquals(4, question.choices.size());
                assertTrue("one card holds " + question.answer, question.right >= 0);
                // Division must come out exact, for example 12 over 3 gives 4 with remainder 0.
                if (game == DIVISION) {
                    assertEquals(0, question.first % question.second);
                }
            }
        }

        Question question = new Question(game);
        question.tapAndCheck(question.right);
        // The next question follows after exactly one second: idling 999 ms starts nothing, and
        // the final 1 ms starts a new instance of the same game screen and finishes this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(question.activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(game.screen.getName(), TestSetup.nextScreen(question.activity));
        assertTrue(question.activity.isFinishing());

        // Back leaves the game and cancels the next question that a wrong answer scheduled.
        Question wrong = new Question(game);
        // Adding one modulo 4 always picks another card, for example right 3 gives card 0.
        wrong.tapAndCheck((wrong.right + 1) % 4);
        wrong.activity.onBackPressed();
        assertTrue(wrong.activity.isFinishing());
        // Idling well past the one-second delay shows whether anything still starts after back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(wrong.activity).getNextStartedActivity());
        TestSetup.destroyAndCheckFreed(wrong.screen);
    }

    @Test
    public void additionAsksAtEachLevelAndMarksRightAndWrong() throws Exception {
        play(ADDITION);
    }

    @Test
    public void subtractionAsksAtEachLevelAndMarksRightAndWrong() throws Exception {
        play(SUBTRACTION);
    }

    @Test
    public void multiplicationAsksAtEachLevelAndMarksRightAndWrong() throws Exception {
        play(MULTIPLICATION);
    }

    @Test
    public void divisionAsksAtEachLevelAndMarksRightAndWrong() throws Exception {
        play(DIVISION);
    }

    /**
     * Each card has its own listener: each one, tapped when it holds the answer and when it does
     * not, gives the matching feedback. With the click player the right sound plays; without it
     * (sound off) the wrong sound is stopped at once.
     */
    @Test
    public void everyCardJudgesItselfAndSoundOffSilencesTheFeedback() throws Exception {
        db.setLevel(2);
        MediaPlayer clickPlayer = MainActivity.clickSoundPlayer;
        for (Game game : GAMES) {
            for (int card = 0; card < 4; card++) {
                Question question = new Question(game);
                // Keeps opening questions until the answer sits on the wanted card, giving up
                // after 200 tries.
                for (int tries = 0; question.right != card && tries < 200; tries++) {
                    question = new Question(game);
                }
                // The real click player is restored before each right-answer tap, because the
                // wrong-answer half of the previous pass set it to null.
                MainActivity.clickSoundPlayer = clickPlayer;
                question.tapAndCheck(card);
                assertTrue(question.sound("correctSound").isPlaying());

                question = new Question(game);
                // The answer must lie on another card, so that the same card index is tapped as a
                // wrong choice.
                while (question.right == card) {
                    question = new Question(game);
                }
                MainActivity.clickSoundPlayer = null;
                question.tapAndCheck(card);
                // With no click player, the wrong sound must not be left playing after the tap.
                assertFalse(question.sound("wrongSound").isPlaying());
            }
        }
    }
}
