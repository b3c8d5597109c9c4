/*
 * Robolectric tests for the challenge menu. They check that the cup count and the level picture
 * come from the settings row and refresh on resume, and that the four cards open the games while
 * the menu stays open. Back, forward and home open their screens and finish the menu. The level
 * dialog stores the picked level and swaps the picture, and with sound off the static click player
 * stays null.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.UserDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ChallengeMenuTest {

    UserDatabaseHelper store;
    ChallengeMenuActivity menu;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        // This row leads the menu to show level_two and to check dialog position 1.
        store = TestSetup.settingsRow("en", 2, true);
        store.setUserScore(5);
    }

    ActivityController<ChallengeMenuActivity> launch() {
        ActivityController<ChallengeMenuActivity> controller = Robolectric.buildActivity(ChallengeMenuActivity.class).setup();
        menu = controller.get();
        return controller;
    }

    String opens(int id) {
        menu.findViewById(id).performClick();
        // Returns the class name of the activity the click started, as read by
        // TestSetup.nextScreen.
        return TestSetup.nextScreen(menu);
    }

    int levelPicture() {
        // Reads, through the Robolectric shadow, which drawable resource the level ImageView was
        // loaded from.
        return shadowOf(((ImageView) menu.findViewById(R.id.ivLevelChallengeMenu)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuShowsTheStoreAndLeadsToEachScreen() {
        ActivityController<ChallengeMenuActivity> controller = launch();
        TextView cups = menu.findViewById(R.id.tvCupChallengeMenu);
        assertEquals("5", cups.getText().toString());
        assertEquals(R.drawable.level_two, levelPicture());
        store.setUserScore(6);
        // Pausing and resuming without a relaunch shows the new score of 6, so the count is
        // re-read on resume.
        controller.pause().resume();
        assertEquals("6", cups.getText().toString());
        TestSetup.musicOffStaysSilentOnResume(controller, store);

        assertEquals(ChallengeAdditionActivity.class.getName(), opens(R.id.cvAdditionChallengeMenu));
        assertEquals(ChallengeSubtractionActivity.class.getName(), opens(R.id.cvSubtractionChallengeMenu));
        assertEquals(ChallengeMultiplicationActivity.class.getName(), opens(R.id.cvMultiplicationChallengeMenu));
        assertEquals(ChallengeDivisionActivity.class.getName(), opens(R.id.cvDivisionChallengeMenu));
        // Opening a game leaves the menu running, so returning from it lands back on the menu.
        assertFalse(menu.isFinishing());

        int[] leave = {R.id.ivBackButtonChallengeMenu, R.id.ivForwardButtonChallengeMenu, R.id.ivHomeButtonChallengeMenu};
        Class<?>[] targets = {ExamMenuActivity.class, TestMenuActivity.class, MainActivity.class};
        for (int i = 0; i < leave.length; i++) {
            // Each exit finishes the menu, so a fresh one is launched for every button.
            launch();
            assertEquals(targets[i].getName(), opens(leave[i]));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void levelDialogStoresTheChosenLevel() {
        launch();
        menu.findViewById(R.id.ivLevelChallengeMenu).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checked positions start at 0, so position 1 is the stored level 2.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());

        // Position 2 stores level 3, switches the picture to level_three and dismisses the dialog.
        shadowOf(dialog).clickOnItem(2);
        assertEquals(3, (int) store.getLevel());
        assertEquals(R.drawable.level_three, levelPicture());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void soundOffDropsTheClickPlayerAndTheCardsStillOpen() {
        store.setSoundState(false);
        launch();
        // With sound off the static player is null, and the card opening afterwards shows clicks
        // still work without it.
        assertNull(MainActivity.clickSoundPlayer);
        assertEquals(ChallengeDivisionActivity.class.getName(), opens(R.id.cvDivisionChallengeMenu));
    }
}
