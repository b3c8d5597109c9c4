/*
 * Builds TestMenuActivity over a settings row at level 2 with 3 cups and reads its public view
 * fields directly to check what it shows. The first test keeps one controller through pause and
 * resume, the level dialog and seven navigation clicks. The other two tests change a setting
 * before the build: sound off in the database, or German in the Settings shared preferences.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.UserDatabaseHelper;

/** The test menu: cups, level, the level dialog and where each button leads. */
@RunWith(RobolectricTestRunner.class)
public class TestMenuTest {

    private UserDatabaseHelper db;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        db = TestSetup.settingsRow("en", 2, true);
        db.setUserScore(3);
    }

    @Test
    public void showsCupsAndLevelStoresTheLevelAndOpensEachScreen() {
        ActivityController<TestMenuActivity> controller = Robolectric.buildActivity(TestMenuActivity.class).setup();
        TestMenuActivity menu = controller.get();
        assertEquals("3", menu.cupCountView.getText().toString());
        // getCreatedFromResId tells which drawable resource the level picture came from; level 2
        // gives level_two.
        assertEquals(R.drawable.level_two, shadowOf(menu.levelImage.getDrawable()).getCreatedFromResId());

        // A cup won in a game shows when the menu comes back.
        db.setUserScore(4);
        // Pause and resume, without rebuilding the activity, must be enough to show the new score.
        controller.pause().resume();
        assertEquals("4", menu.cupCountView.getText().toString());
        TestSetup.musicOffStaysSilentOnResume(controller, db);

        menu.levelImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The list is zero-based, so position 1 is level 2; clicking position 2 picks level 3,
        // closes the dialog and stores 3.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(2);
        assertFalse(dialog.isShowing());
        assertEquals(3, (int) db.getLevel());
        assertEquals(R.drawable.level_three, shadowOf(menu.levelImage.getDrawable()).getCreatedFromResId());

        Object[][] routes = {
                {menu.additionCard, TestAdditionActivity.class},
                {menu.subtractionCard, TestSubtractionActivity.class},
                {menu.multiplicationCard, TestMultiplicationActivity.class},
                {menu.divisionCard, TestDivisionActivity.class},
                {menu.backButton, ChallengeMenuActivity.class},
                {menu.forwardButton, PracticeMenuActivity.class},
                {menu.homeButton, MainActivity.class}};
        // Each click queues one intent and nextScreen takes them in order, so a click that started
        // two screens would throw off the next check.
        for (Object[] route : routes) {
            ((View) route[0]).performClick();
            assertEquals(((Class<?>) route[1]).getName(), TestSetup.nextScreen(menu));
        }
        assertTrue(menu.isFinishing());
    }

    @Test
    public void soundOffLeavesNoClickPlayerAndTheCardsStillWork() {
        db.setSoundState(false);
        TestMenuActivity menu = Robolectric.buildActivity(TestMenuActivity.class).setup().get();
        // With sound off the static click player stays null, and the card must still navigate.
        assertNull(MainActivity.clickSoundPlayer);
        menu.divisionCard.performClick();
        assertEquals(TestDivisionActivity.class.getName(), TestSetup.nextScreen(menu));
    }

    @Test
    public void theSavedLanguageNamesTheCards() {
        // commit writes at once, so the language is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().putString("My_Lang", "de").commit();
        TestMenuActivity menu = Robolectric.buildActivity(TestMenuActivity.class).setup().get();
        TextView word = (TextView) menu.subtractionCard.getChildAt(0);
        assertEquals("Subtraktion", word.getText().toString());
    }
}
