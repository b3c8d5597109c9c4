/*
 * Exercises the practice menu under Robolectric against a settings row seeded with level 2 and
 * three cups. It checks the cup text and level picture the menu shows, the level dialog that
 * writes the chosen level and swaps the picture, and which buttons start a screen and which also
 * finish the menu. Other tests check that home finishes without starting anything, that every
 * button still works with sound off, and that the card labels follow the language saved in shared
 * preferences.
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

/** The practice menu: cups, level picture, the level dialog and where each button leads. */
@RunWith(RobolectricTestRunner.class)
public class PracticeMenuTest {

    /**
     * Indexed by dialog item, which is the stored level minus one.
     */
    private static final int[] LEVEL_PICTURES = {R.drawable.level_one, R.drawable.level_two, R.drawable.level_three};

    private UserDatabaseHelper db;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        // The static player outlives each activity, so it is reset here before every menu is
        // built.
        MainActivity.backgroundMusic = null;
        db = TestSetup.settingsRow("en", 2, true);
        db.setUserScore(3);
    }

    /**
     * Reads the drawable resource the icon was created from, so checks compare resource ids rather
     * than images.
     */
    private static int picture(PracticeMenuActivity menu) {
        return shadowOf(menu.levelIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsCupsAndLevelStoresTheChosenLevelAndOpensEachScreen() {
        ActivityController<PracticeMenuActivity> controller = Robolectric.buildActivity(PracticeMenuActivity.class).setup();
        PracticeMenuActivity menu = controller.get();
        assertEquals("3", menu.cupText.getText().toString());
        assertEquals(R.drawable.level_two, picture(menu));

        // A cup won elsewhere shows when the menu comes back.
        db.setUserScore(4);
        controller.pause().resume();
        assertEquals("4", menu.cupText.getText().toString());
        TestSetup.musicOffStaysSilentOnResume(controller, db);

        // The dialog checks the stored level; each item stores its level and shows its picture.
        for (int item : new int[] {0, 2, 1}) {
            // The order 0, 2, 1 changes the level at every step, and each opening checks the item
            // stored by the step before; for example, after item 2 the next dialog must have item
            // 2 (level 3) checked.
            int stored = db.getLevel();
            menu.levelIcon.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(stored - 1, dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(item);
            assertFalse(dialog.isShowing());
            assertEquals(item + 1, (int) db.getLevel());
            assertEquals(LEVEL_PICTURES[item], picture(menu));
        }

        // The games keep the menu underneath; the arrows replace it.
        Object[][] routes = {
                {menu.additionCard, PracticeAdditionActivity.class, false},
                {menu.subtractionCard, PracticeSubtractionActivity.class, false},
                {menu.multiplicationCard, PracticeMultiplicationActivity.class, false},
                {menu.divisionCard, PracticeDivisionActivity.class, false},
                {menu.backButton, TestMenuActivity.class, true},
                {menu.forwardButton, ExamMenuActivity.class, true}};
        // Each row's third value is the expected isFinishing: the four game cards keep it false,
        // so the menu is still alive when the arrows are tapped.
        for (Object[] route : routes) {
            ((View) route[0]).performClick();
            assertEquals(((Class<?>) route[1]).getName(), TestSetup.nextScreen(menu));
            assertEquals(route[2], menu.isFinishing());
        }
    }

    @Test
    public void homeGoesBackWithoutOpeningAnything() {
        PracticeMenuActivity menu = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();
        menu.homeButton.performClick();
        assertTrue(menu.isFinishing());
        // Home finishes the menu without sending an intent, so whatever lies beneath it shows
        // again.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void soundOffLeavesNoClickPlayerAndEveryButtonStillWorks() {
        db.setSoundState(false);
        PracticeMenuActivity menu = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();
        assertNull(MainActivity.clickSoundPlayer);
        for (View button : new View[] {menu.additionCard, menu.subtractionCard, menu.multiplicationCard,
                menu.divisionCard, menu.backButton, menu.forwardButton}) {
            button.performClick();
            // Only checks that some screen was started, not which one; the first test covers the
            // destinations.
            assertTrue(shadowOf(menu).getNextStartedActivity() != null);
        }
        menu.levelIcon.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        menu.homeButton.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theSavedLanguageNamesTheCards() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().putString("My_Lang", "tr").commit();
        PracticeMenuActivity menu = Robolectric.buildActivity(PracticeMenuActivity.class).setup().get();
        assertEquals("Toplama", ((TextView) menu.additionCard.getChildAt(0)).getText().toString());
    }
}
