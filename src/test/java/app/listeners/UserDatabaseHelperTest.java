/*
 * Robolectric tests for UserDatabaseHelper, which keeps every setting in row ID 1 of APP_TABLE.
 * The first test gets a helper whose row already exists from TestSetup.settingsRow. It checks that
 * each setter's value reads back through the matching getter, or through raw SQL where no getter
 * is used. The second test uses the fresh helper from setUp with no row: setters then change
 * nothing and getters return an empty string or zero.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvotra.supermaths.TestSetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseHelperTest {

    private UserDatabaseHelper helper;

    @Before
    public void setUp() {
        // A new helper per test; with no row written yet, the second test sees the defaults.
        helper = new UserDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private String readColumn(String column) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // The column name is joined straight into the SQL, so only fixed column names are passed
        // here.
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM APP_TABLE WHERE ID = 1", null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    @Test
    public void settingsAreKeptInRowOne() {
        // Replaces the helper from setUp with one whose row 1 already exists, which the setters
        // below need in order to take effect.
        helper = TestSetup.settingsRow("en", 1, false);
        assertEquals("en", helper.getLanguage());
        assertEquals(1, (int) helper.getMusicState());

        helper.setUserName("Ada");
        helper.setUserAge(10);
        helper.setUserProfile("female");
        helper.setLanguage("de");
        helper.setLevel(3);
        helper.setUserScore(7);
        helper.setMusicState(false);
        helper.setSoundState(false);

        assertEquals("Ada", helper.getUserName());
        // Age is set as an int but read as a string, so the stored 10 comes back as "10".
        assertEquals("10", readColumn("USER_AGE"));
        assertEquals("female", readColumn("USER_PROFILE"));
        assertEquals("de", helper.getLanguage());
        assertEquals(3, (int) helper.getLevel());
        assertEquals(7, (int) helper.getUserScore());
        // Music and sound are set as booleans and read as integers, so false reads back as 0.
        assertEquals(0, (int) helper.getMusicState());
        assertEquals(0, (int) helper.getSoundState());
    }

    @Test
    public void withoutRowSettersChangeNothingAndGettersGiveDefaults() {
        helper.setUserName("Ada");
        helper.setLevel(3);
        // The name set just above is not kept because no row exists, so the getter falls back to
        // an empty string.
        assertEquals("", helper.getUserName());
        assertEquals("", helper.getLanguage());
        assertEquals(0, (int) helper.getLevel());
        assertEquals(0, (int) helper.getUserScore());
        assertEquals(0, (int) helper.getMusicState());
        assertEquals(0, (int) helper.getSoundState());
    }
}
