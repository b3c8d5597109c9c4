/*
 * Checks the main menu and its profile dialog under Robolectric against a settings row seeded in
 * setUp with English, level 3, sound on and a stored user name. It reuses the column reader,
 * colour reader, text reader and highlight colour from StartAndMainSetupTest, so stored values are
 * also read straight from row 1 of the settings table. The tests cover the greeting, the cup count
 * and the music and sound toggles, where the menu cards and footer lead, and the profile dialog's
 * highlights, stored choices, relabelling, save and social links.
 */
package com.telvotra.supermaths;

import static com.telvotra.supermaths.StartAndMainSetupTest.GREEN;
import static com.telvotra.supermaths.StartAndMainSetupTest.color;
import static com.telvotra.supermaths.StartAndMainSetupTest.row1;
import static com.telvotra.supermaths.StartAndMainSetupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.UserDatabaseHelper;

/** The main menu and its profile dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainMenuTest {

    private UserDatabaseHelper settings;

    @Before
    public void setUp() {
        TestSetup.knowMedia();
        settings = TestSetup.settingsRow("en", 3, true);
        settings.setUserName("Ada");
    }

    /**
     * Compares the resource id that an icon's drawable was built from.
     */
    private static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private MainActivity mainMenu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opened through the profile image; the latest dialog is taken to be the profile one and must
     * be showing.
     */
    private Dialog profile(MainActivity main) {
        main.userProfileImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps each card and checks that it alone is highlighted and that its value is stored. */
    private void tapEach(Dialog dialog, int[] cards, String column, String[] values) {
        // After each tap every card in the group is checked again, so exactly one carries the
        // highlight; tapping the second age card, for example, clears the first.
        for (int i = 0; i < cards.length; i++) {
            dialog.findViewById(cards[i]).performClick();
            // Reads the raw column, so an age comes back as its text, such as "10".
            assertEquals(values[i], row1(column));
            for (int card : cards) {
                assertEquals(card == cards[i], color(dialog.findViewById(card)) == GREEN);
            }
        }
    }

    @Test
    public void mainMenuGreetsAndShowsCupsAndTogglesMusicAndSound() {
        // Music starts off and sound on, so the first pair of taps flips each one and the second
        // pair flips them back.
        settings.setUserScore(3);
        settings.setMusicState(false);
        MainActivity main = mainMenu();
        assertEquals("Welcome Ada", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(main.cupCounterText));
        assertEquals(R.drawable.music_off_icon, picture(main.musicIcon));
        assertEquals(R.drawable.sound_on_icon, picture(main.soundIcon));
        main.musicIcon.performClick();
        main.soundIcon.performClick();
        assertEquals(1, (int) settings.getMusicState());
        assertEquals(R.drawable.music_on_icon, picture(main.musicIcon));
        // Turning music on creates the shared background player, and turning it off leaves it
        // null; the click player follows sound the same way.
        assertNotNull(MainActivity.backgroundMusic);
        assertEquals(0, (int) settings.getSoundState());
        assertEquals(R.drawable.sound_off_icon, picture(main.soundIcon));
        assertNull(MainActivity.clickSoundPlayer);
        main.musicIcon.performClick();
        main.soundIcon.performClick();
        assertEquals(0, (int) settings.getMusicState());
        assertEquals(R.drawable.music_off_icon, picture(main.musicIcon));
        assertNull(MainActivity.backgroundMusic);
        assertEquals(1, (int) settings.getSoundState());
        assertEquals(R.drawable.sound_on_icon, picture(main.soundIcon));
        assertNotNull(MainActivity.clickSoundPlayer);
        // A freshly built menu is used, so the resume check starts from the state stored above.
        TestSetup.musicOffStaysSilentOnResume(Robolectric.buildActivity(MainActivity.class).setup(), settings);
    }

    @Test
    public void menuCardsOpenTheirMenusAndTheFooterTheStorePage() {
        MainActivity main = mainMenu();
        View[] cards = {main.practiceCard, main.examCard, main.challengeCard, main.testCard};
        Class<?>[] menus = {PracticeMenuActivity.class, ExamMenuActivity.class, ChallengeMenuActivity.class, TestMenuActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(menus[i].getName(), TestSetup.nextScreen(main));
        }
        // The footer sends a view intent for the app's store page instead of opening another
        // screen of the app.
        main.footerCard.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telvotra.supermaths", store.getDataString());
    }

    @Test
    public void profileOpensWithTheStoredChoicesHighlighted() {
        settings.setLanguage("de");
        settings.setUserProfile("female");
        settings.setUserAge(10);
        Dialog dialog = profile(mainMenu());
        // Stored level 3 from setUp maps to the hard card, and age 10 maps to the ten card.
        for (int card : new int[] {R.id.cvGermanFlag, R.id.cvUserFemale, R.id.cvAgeTen, R.id.cvHard}) {
            assertEquals(GREEN, color(dialog.findViewById(card)));
        }
        for (int card : new int[] {R.id.cvEnglishFlag, R.id.cvUserMale, R.id.cvAgeTwo, R.id.cvNormal}) {
            assertFalse(color(dialog.findViewById(card)) == GREEN);
        }
        // The dialog's labels follow the stored language, here German, even though setUp seeded
        // English.
        assertEquals("Alter", text(dialog.findViewById(R.id.tvUserAgeMenu)));
        // The stored name is shown as the hint, and the field itself starts empty.
        assertEquals("Ada", ((EditText) dialog.findViewById(R.id.etUserNameMenu)).getHint().toString());
    }

    @Test
    public void profileCardsStoreTheirValueAndMoveTheHighlight() {
        Dialog dialog = profile(mainMenu());
        tapEach(dialog, new int[] {R.id.cvAgeTwo, R.id.cvAgeTen, R.id.cvAgeEighteen}, "USER_AGE", new String[] {"2", "10", "18"});
        // The age cards leave the stored level alone: after all three ages it is still 3 from
        // setUp.
        assertEquals(3, (int) settings.getLevel());
        tapEach(dialog, new int[] {R.id.cvEasy, R.id.cvNormal, R.id.cvHard}, "LEVEL", new String[] {"1", "2", "3"});
        tapEach(dialog, new int[] {R.id.cvUserFemale, R.id.cvUserMale}, "USER_PROFILE", new String[] {"female", "male"});
    }

    @Test
    public void languageCardsRelabelTheDialogAndTheMainMenu() {
        MainActivity main = mainMenu();
        Dialog dialog = profile(main);
        int[] flags = {R.id.cvTurkishFlag, R.id.cvGermanFlag, R.id.cvEnglishFlag};
        String[][] labels = {{"tr", "Yaş", "Pratik"}, {"de", "Alter", "Übung"}, {"en", "Age", "Practice"}};
        for (int i = 0; i < flags.length; i++) {
            dialog.findViewById(flags[i]).performClick();
            assertEquals(labels[i][0], settings.getLanguage());
            // Each flag writes both the settings table and the My_Lang preference, and the open
            // main menu relabels at once; the Turkish flag, for example, gives the practice card
            // its Turkish text.
            assertEquals(labels[i][0], main.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
            assertEquals(labels[i][1], text(dialog.findViewById(R.id.tvUserAgeMenu)));
            assertEquals(labels[i][2], text(main.practiceText));
            for (int flag : flags) {
                assertEquals(flag == flags[i], color(dialog.findViewById(flag)) == GREEN);
            }
        }
    }

    @Test
    public void saveStoresTheTypedNameAndAnEmptyFieldKeepsIt() {
        MainActivity main = mainMenu();
        Dialog dialog = profile(main);
        ((EditText) dialog.findViewById(R.id.etUserNameMenu)).setText("Bob");
        dialog.findViewById(R.id.cardViewSaveMenu).performClick();
        assertEquals("Bob", settings.getUserName());
        assertEquals("Changes saved", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Reopening the dialog and saving with the field left empty keeps the name from the
        // previous save.
        profile(main).findViewById(R.id.cardViewSaveMenu).performClick();
        assertEquals("Bob", settings.getUserName());
    }

    @Test
    public void socialIconsOpenTheirPagesAndCloseDismisses() {
        MainActivity main = mainMenu();
        Dialog dialog = profile(main);
        int[] icons = {R.id.ivFacebookMenu, R.id.ivInstagramMenu, R.id.ivTwitterMenu};
        // Each icon sends a view intent, which is recorded on the main activity that owns the
        // dialog.
        String[] pages = {"https://facebook.com/sample-studio/", "https://instagram.com/example.account/", "https://twitter.com/sample-studio/"};
        for (int i = 0; i < icons.length; i++) {
            dialog.findViewById(icons[i]).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
        dialog.findViewById(R.id.imageViewMenuCloseButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
