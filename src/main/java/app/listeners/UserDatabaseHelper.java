/*
 * Stores one row of app settings and user data in the SQLite table APP_TABLE inside user.db, and
 * every method addresses that row by ID 1. Each getter reads one column of the row and falls back
 * to 0 or an empty string when the row is absent. Each setter updates one column of the same row.
 * Every call opens its own database handle through the helper rather than keeping one open between
 * calls.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDatabaseHelper extends SQLiteOpenHelper {

    public UserDatabaseHelper(Context context) {
        // The null cursor factory selects the default cursor; version 1 is compared with the
        // stored version to decide whether onCreate or onUpgrade runs.
        super(context, "user.db", null, 1);
    }

    public String getLanguage() {
        String language;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT LANGUAGE FROM APP_TABLE WHERE ID = 1", null);
        // A missing row makes moveToFirst return false, which selects the empty-string fallback.
        if (cursor.moveToFirst()) {
            language = cursor.getString(cursor.getColumnIndex("LANGUAGE"));
        } else {
            language = "";
        }
        cursor.close();
        db.close();
        return language;
    }

    public Integer getLevel() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT LEVEL FROM APP_TABLE WHERE ID= 1", null);
        // Stays 0 when no row has ID 1, so a caller cannot tell a stored 0 from a missing row.
        int level = 0;
        if (cursor.moveToFirst()) {
            level = cursor.getInt(cursor.getColumnIndex("LEVEL"));
        }
        cursor.close();
        db.close();
        return level;
    }

    public Integer getMusicState() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MUSIC_STATE FROM APP_TABLE WHERE ID= 1", null);
        int music = 0;
        if (cursor.moveToFirst()) {
            music = cursor.getInt(cursor.getColumnIndex("MUSIC_STATE"));
        }
        cursor.close();
        db.close();
        return music;
    }

    public Integer getSoundState() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT SOUND_STATE FROM APP_TABLE WHERE ID= 1", null);
        int sound = 0;
        if (cursor.moveToFirst()) {
            sound = cursor.getInt(cursor.getColumnIndex("SOUND_STATE"));
        }
        cursor.close();
        db.close();
        return sound;
    }

    public String getUserName() {
        String userName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT USER_NAME FROM APP_TABLE WHERE ID = 1", null);
        if (cursor.moveToFirst()) {
            userName = cursor.getString(cursor.getColumnIndex("USER_NAME"));
        } else {
            userName = "";
        }
        cursor.close();
        return userName;

    }

    public Integer getUserScore() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT USER_SCORE FROM APP_TABLE WHERE ID= 1", null);
        int userScore = 0;
        if (cursor.moveToFirst()) {
            userScore = cursor.getInt(cursor.getColumnIndex("USER_SCORE"));

        }
        cursor.close();
        db.close();
        return userScore;
    }

    public void setLanguage(String language) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        newRow.put("LANGUAGE", language);
        // update only changes existing rows: if the ID 1 row is absent, zero rows match and the
        // value is not stored. The empty argument array fits a where clause with no placeholders.
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    public void setLevel(int level) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("LEVEL", level);
        db.update("APP_TABLE", value, "ID = 1", new String[0]);
        db.close();

    }

    public void setMusicState(boolean musicState) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        // The Boolean is stored as 1 for true and 0 for false, which getMusicState reads back as
        // an int.
        newRow.put("MUSIC_STATE", musicState);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    public void setSoundState(boolean soundState) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        // Same 1/0 encoding as the music flag; a stored true reads back from getSoundState as 1.
        newRow.put("SOUND_STATE", soundState);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    /**
     * USER_AGE is written here, but no getter in this class reads it back.
     */
    public void setUserAge(int userAge) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        newRow.put("USER_AGE", userAge);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    public void setUserName(String userName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        newRow.put("USER_NAME", userName);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    /**
     * Like USER_AGE, USER_PROFILE has a setter but no matching getter here.
     */
    public void setUserProfile(String userProfile) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        newRow.put("USER_PROFILE", userProfile);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();

    }

    public void setUserScore(int userScore) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues newRow = new ContentValues();
        newRow.put("USER_SCORE", userScore);
        db.update("APP_TABLE", newRow, "ID = 1", new String[0]);
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates the table only; no row is inserted, so getters return their fallbacks until a
        // row with ID 1 exists. BOOL columns take SQLite's numeric affinity.
        db.execSQL("CREATE TABLE APP_TABLE (ID INTEGER PRIMARY KEY AUTOINCREMENT, USER_NAME TEXT, USER_AGE INT, USER_SCORE INT, MUSIC_STATE BOOL, SOUND_STATE BOOL, USER_PROFILE TEXT, LANGUAGE TEXT, LEVEL INT, CHECKED_ALL BOOL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version discards all stored settings and user data, since the table is
        // dropped and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS APP_TABLE");
        db.execSQL("CREATE TABLE APP_TABLE (ID INTEGER PRIMARY KEY AUTOINCREMENT, USER_NAME TEXT, USER_AGE INT, USER_SCORE INT, MUSIC_STATE BOOL, SOUND_STATE BOOL, USER_PROFILE TEXT, LANGUAGE TEXT, LEVEL INT, CHECKED_ALL BOOL)");

    }
}
