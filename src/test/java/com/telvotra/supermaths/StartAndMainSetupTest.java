/*
 * Covers the first start on the setup screen and the later start through the splash screen, under
 * Robolectric. A fresh SelectAgeMenu shows the licence dialog over the setup form, and setupScreen
 * closes it so that the flag, age, profile and okay tests tap the form directly. The static
 * helpers, shared with StartAndMainMenuTest, read one column of row 1 of the settings table, a
 * card's background colour and a view's text. With no row seeded, the device locale set by Config
 * picks the first language; with a row seeded by TestSetup, the setup screen passes straight to
 * Splash, which opens the main menu after its delay.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.UserDatabaseHelper;

/** The start: licence dialog, setup screen, okay, and the later start through Splash. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainSetupTest {

    /**
     * Highlight colour of a selected card; the main menu tests import it for the profile dialog.
     */
    static final int GREEN = Color.parseColor("#27D337");
    /**
     * Background that the age cards take when they are not chosen.
     */
    static final int PALE = Color.parseColor("#A8ECC9");

    @Before
    public void setUp() {
        TestSetup.knowMedia();
    }

    /** Row 1 of the settings table, one column as text. */
    static String row1(String column) {
        // Opens a new helper and database on each call and closes both, so it reads whatever the
        // activity has written so far.
        SQLiteDatabase db = new UserDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM APP_TABLE WHERE ID = 1", null);
        // Row 1 must already exist; every caller reads after the setup screen has been built.
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        db.close();
        return value;
    }

    static int color(View card) {
        return ((CardView) card).getCardBackgroundColor().getDefaultColor();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A first start with the licence closed, as the user sees the setup screen. */
    private SelectAgeMenu setupScreen() {
        SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
        // On a fresh start the licence is the latest dialog; closing it first means later taps go
        // to the form and not to the screen behind an open dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCloseLicense).performClick();
        return menu;
    }

    @Test
    public void firstStartShowsTheLicenceWithPolicyLinkCloseAndOkay() {
        // Runs the whole first start twice, dismissing once with the close icon and once with
        // okay, so both buttons are shown to close the same dialog.
        for (int button : new int[] {R.id.ivCloseLicense, R.id.cvOkayLicense}) {
            SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
            Dialog licence = ShadowDialog.getLatestDialog();
            assertTrue(licence.isShowing());
            assertEquals("Hello", text(licence.findViewById(R.id.tvTitleLicense)));
            assertEquals("Age", text(menu.ageLabel));
            assertEquals(GREEN, color(menu.englishFlagCard));
            // The policy link sends a view intent while the licence stays open; the dismiss button
            // is tapped afterwards.
            licence.findViewById(R.id.tvPrivacyPolicyLink).performClick();
            Intent page = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://policy.example/privacy-policy/", page.getDataString());
            licence.findViewById(button).performClick();
            assertFalse(licence.isShowing());
        }
    }

    @Test
    @Config(qualifiers = "tr")
    public void licenceAndSetupFollowATurkishDevice() {
        SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
        Dialog licence = ShadowDialog.getLatestDialog();
        assertEquals("Merhaba", text(licence.findViewById(R.id.tvTitleLicense)));
        assertEquals("Kapat", text(licence.findViewById(R.id.tvOkayLicense)));
        assertEquals("Yaş", text(menu.ageLabel));
        assertEquals(GREEN, color(menu.turkishFlagCard));
        // The device locale is written to the settings row as soon as the screen is built, before
        // any tap.
        assertEquals("tr", row1("LANGUAGE"));
    }

    @Test
    @Config(qualifiers = "de")
    public void licenceAndSetupFollowAGermanDevice() {
        SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
        assertEquals("Hallo", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvTitleLicense)));
        assertEquals("Alter", text(menu.ageLabel));
        assertEquals(GREEN, color(menu.germanFlagCard));
    }

    @Test
    public void flagCardsSwitchTheSetupTexts() {
        SelectAgeMenu menu = setupScreen();
        View[] flags = {menu.turkishFlagCard, menu.germanFlagCard, menu.englishFlagCard};
        String[][] expected = {{"tr", "İsim", "Yaş", "Tamam"}, {"de", "Name", "Alter", "Okay"}, {"en", "Name", "Age", "Okay"}};
        for (int i = 0; i < flags.length; i++) {
            flags[i].performClick();
            assertEquals(expected[i][0], menu.language);
            assertEquals(expected[i][1], text(menu.userNameLabel));
            assertEquals(expected[i][2], text(menu.ageLabel));
            assertEquals(expected[i][3], text(menu.okayLabel));
            for (View flag : flags) {
                // An unselected flag card reads 0 as its colour, unlike the age cards, which fall
                // back to PALE.
                assertEquals(flag == flags[i] ? GREEN : 0, color(flag));
            }
        }
    }

    @Test
    public void ageCardsAndBoxesCheckOneRangeAndStoreItsAgeAndLevel() {
        SelectAgeMenu menu = setupScreen();
        View[] taps = {menu.tenCard, menu.eighteenBox, menu.twoCard, menu.tenSeventeenBox, menu.eighteenCard, menu.twoNineBox};
        // For each tap, the index into boxes, cards and ages. The taps mix cards and boxes so that
        // each range is reached both ways; tap 1, the eighteen box, gives range 2, age "18" and
        // level "3".
        int[] range = {1, 2, 0, 1, 2, 0};
        CompoundButton[] boxes = {menu.twoNineBox, menu.tenSeventeenBox, menu.eighteenBox};
        View[] cards = {menu.twoCard, menu.tenCard, menu.eighteenCard};
        String[] ages = {"2", "10", "18"};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(j == range[i], boxes[j].isChecked());
                assertEquals(j == range[i] ? GREEN : PALE, color(cards[j]));
            }
            assertEquals(ages[range[i]], row1("USER_AGE"));
            // The stored level is the range plus one, so ages 2, 10 and 18 store levels 1, 2 and
            // 3.
            assertEquals(String.valueOf(range[i] + 1), row1("LEVEL"));
        }
    }

    @Test
    public void profileImagesAndRadiosSelectOneProfile() {
        SelectAgeMenu menu = setupScreen();
        View[] taps = {menu.femaleImage, menu.maleRadio, menu.femaleRadio, menu.maleImage};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            // Even taps pick female and odd taps pick male, switching between images and radios,
            // so each kind of control moves the choice both ways.
            boolean female = i % 2 == 0;
            assertEquals(female, menu.femaleRadio.isChecked());
            assertEquals(!female, menu.maleRadio.isChecked());
            assertEquals(female ? "female" : "male", row1("USER_PROFILE"));
        }
    }

    @Test
    public void okayStoresTheChoicesAndOpensTheMainMenu() {
        SelectAgeMenu menu = setupScreen();
        menu.nameInput.setText("Ada");
        menu.tenCard.performClick();
        menu.femaleImage.performClick();
        menu.germanFlagCard.performClick();
        menu.okayCard.performClick();
        assertEquals("Ada", row1("USER_NAME"));
        assertEquals("10", row1("USER_AGE"));
        assertEquals("female", row1("USER_PROFILE"));
        assertEquals("de", row1("LANGUAGE"));
        // CHECKED_ALL becomes "1" only on a complete okay; the next test shows that it stays "0"
        // when the age is missing.
        assertEquals("1", row1("CHECKED_ALL"));
        assertEquals("de", menu.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        assertEquals(MainActivity.class.getName(), TestSetup.nextScreen(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void okayWithoutAnAgeWarnsAndStays() {
        SelectAgeMenu menu = setupScreen();
        menu.nameInput.setText("Ada");
        menu.okayCard.performClick();
        assertEquals("Please check your information!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
        assertEquals("0", row1("CHECKED_ALL"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void okayWithoutAnAgeInAnotherLanguageDoesNothing() {
        SelectAgeMenu menu = setupScreen();
        menu.okayCard.performClick();
        // Under a French locale a missing age shows no toast at all and starts nothing, unlike the
        // English warning above.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesThroughSplashToTheMainMenu() {
        // With a row already seeded before the screen is built, the setup form is skipped and the
        // screen goes on to Splash.
        TestSetup.settingsRow("de", 1, true);
        SelectAgeMenu menu = Robolectric.buildActivity(SelectAgeMenu.class).setup().get();
        Intent toSplash = shadowOf(menu).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // Splash is built from the intent that the setup screen sent.
        Splash splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        // The words come out in German because the seeded row's language is German.
        assertEquals("Super", text(splash.superText));
        assertEquals("Mathe", text(splash.mathsText));
        // The main menu starts after exactly three seconds: 2900 ms starts nothing, and the next
        // 100 ms starts it and finishes Splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), TestSetup.nextScreen(splash));
        assertTrue(splash.isFinishing());
    }
}
