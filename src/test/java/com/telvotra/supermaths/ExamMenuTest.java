/*
 * Drives the exam menu screen under Robolectric against a settings row seeded in setUp. It checks
 * that the cup count and the level picture come from the store, that the level dialog writes the
 * picked level back, and that each card and arrow starts the matching screen. The first test walks
 * one menu instance through resume, the dialog and navigation in order, so later steps see the
 * level written earlier. The second repeats the key taps with sound switched off, and the third
 * checks that the language kept in shared preferences picks the card labels.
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

/** The exam menu: cups and level from the store, the level dialog, and where each button leads. */
@RunWith(RobolectricTestRunner.class)
public class ExamMenuTest {

    private UserDatabaseHelper db;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        // The row is seeded with English, level 1 and sound on, and the score of 7 is what the
        // first test expects to read back as the cup text.
        db = TestSetup.settingsRow("en", 1, true);
        db.setUserScore(7);
    }

    @Test
    public void showsCupsAndLevelStoresTheLevelAndOpensEachScreen() {
        ActivityController<ExamMenuActivity> controller = Robolectric.buildActivity(ExamMenuActivity.class).setup();
        ExamMenuActivity menu = controller.get();
        assertEquals("7", menu.cupText.getText().toString());
        assertEquals(R.drawable.level_one, shadowOf(menu.levelImage.getDrawable()).getCreatedFromResId());

        // A cup won in an exam shows when the menu comes back.
        db.setUserScore(8);
        // Pausing and resuming makes the menu read the score again, so 8 appears only if resuming
        // refreshes the cup text rather than leaving the value set at creation.
        controller.pause().resume();
        assertEquals("8", menu.cupText.getText().toString());
        TestSetup.musicOffStaysSilentOnResume(controller, db);

        menu.levelImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog items count from 0 while stored levels count from 1, so stored level 1 checks
        // item 0 and tapping item 1 stores level 2.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertEquals(2, (int) db.getLevel());
        assertEquals(R.drawable.level_two, shadowOf(menu.levelImage.getDrawable()).getCreatedFromResId());

        Object[][] routes = {
                {menu.additionCard, ExamAdditionActivity.class},
                {menu.subtractionCard, ExamSubtractionActivity.class},
                {menu.multiplicationCard, ExamMultiplicationActivity.class},
                {menu.divisionCard, ExamDivisionActivity.class}};
        // The cards do not finish the menu (checked after the loop), so all four taps land on the
        // same live instance.
        for (Object[] route : routes) {
            ((View) route[0]).performClick();
            assertEquals(((Class<?>) route[1]).getName(), TestSetup.nextScreen(menu));
        }
        assertFalse(menu.isFinishing());

        Object[][] leaving = {
                {menu.backButton, PracticeMenuActivity.class},
                {menu.forwardButton, ChallengeMenuActivity.class},
                {menu.homeButton, MainActivity.class}};
        for (Object[] route : leaving) {
            ((View) route[0]).performClick();
            assertEquals(((Class<?>) route[1]).getName(), TestSetup.nextScreen(menu));
        }
        // Only the back, forward and home buttons finish the menu: isFinishing was false after the
        // four cards and must be true here.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void soundOffLeavesNoClickPlayerAndTheButtonsStillWork() {
        db.setSoundState(false);
        ExamMenuActivity menu = Robolectric.buildActivity(ExamMenuActivity.class).setup().get();
        // With sound off the shared click player stays null, and the taps that follow prove the
        // handlers cope with that null.
        assertNull(MainActivity.clickSoundPlayer);
        menu.levelImage.performClick();
        // Item 2 maps to stored level 3, the same offset of one as in the first test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(3, (int) db.getLevel());
        menu.multiplicationCard.performClick();
        assertEquals(ExamMultiplicationActivity.class.getName(), TestSetup.nextScreen(menu));
        menu.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), TestSetup.nextScreen(menu));
    }

    @Test
    public void theSavedLanguageNamesTheCards() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().putString("My_Lang", "tr").commit();
        ExamMenuActivity menu = Robolectric.buildActivity(ExamMenuActivity.class).setup().get();
        assertEquals("Çarpma", ((TextView) menu.multiplicationCard.getChildAt(0)).getText().toString());
    }
}
