/*
 * Static helpers used across the game and menu tests. knowMedia and resetScores prepare state that
 * is global rather than per activity: ShadowMediaPlayer's media info and ScoreTracker's static
 * counters. settingsRow inserts the database row that the tests read back through the returned
 * helper. The remaining helpers find views and started intents by name, and drive an
 * ActivityController through lifecycle steps before checking what it left behind.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.listeners.UserDatabaseHelper;
import app.score.ScoreTracker;

import java.lang.reflect.Field;

/** What the tests share: the host's media info and the settings row. */
public final class TestSetup {

    private TestSetup() {
    }

    /** Lets MediaPlayer.create load the raw sounds, as the host does for the program. */
    public static void knowMedia() {
        // Every source gets a 100 ms duration and no preparation delay, so players prepare at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The class name of the screen that the activity started next, or null when it started none. */
    public static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // the started screens in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The activity's view whose id has the given name. */
    public static View viewNamed(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Ends the screen as leaving it does; its sound players must then be freed and none of its dialogs shown. */
    public static void destroyAndCheckFreed(ActivityController<? extends Activity> screen) throws Exception {
        Activity activity = screen.get();
        screen.pause().stop().destroy();
        // getFields returns public fields, inherited ones included. The field name labels any
        // failing assertion, and END is the state that release leaves a player in.
        for (Field field : activity.getClass().getFields()) {
            Object value = field.get(activity);
            if (value instanceof MediaPlayer) {
                assertEquals(field.getName(), ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) value).getState());
            } else if (value instanceof Dialog) {
                assertFalse(field.getName(), ((Dialog) value).isShowing());
            }
        }
    }

    /** Music turned off while the shared player is still held: the screen coming back must not start it. */
    public static void musicOffStaysSilentOnResume(ActivityController<? extends Activity> screen, UserDatabaseHelper settings) {
        // A real player is put in the shared static backgroundMusic while the screen is paused,
        // and music is switched off before resume; the player was never started, so it must still
        // not be playing afterwards.
        MediaPlayer music = MediaPlayer.create(RuntimeEnvironment.getApplication(), R.raw.main_menu_music);
        screen.pause();
        MainActivity.backgroundMusic = music;
        settings.setMusicState(false);
        screen.resume();
        assertFalse(music.isPlaying());
    }

    /** Clears the static counters of the running quiz, which outlive each test. */
    public static void resetScores() {
        // The question number starts at 1, matching the 1/10 counter that a fresh game shows.
        ScoreTracker.correctCount = 0;
        ScoreTracker.wrongCount = 0;
        ScoreTracker.questionNumber = 1;
    }

    /**
     * Inserts row 1 with the values that SelectAgeMenu gives a first start, then the given language,
     * level and CHECKED_ALL, and returns a helper on it.
     */
    public static UserDatabaseHelper settingsRow(String language, int level, boolean checkedAll) {
        Context context = RuntimeEnvironment.getApplication();
        UserDatabaseHelper helper = new UserDatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_NAME", "");
        values.put("USER_AGE", 2);
        values.put("USER_SCORE", 0);
        values.put("MUSIC_STATE", true);
        values.put("SOUND_STATE", true);
        values.put("USER_PROFILE", "male");
        values.put("LANGUAGE", language);
        values.put("LEVEL", level);
        // ContentValues holds the boolean, and SQLite stores it as 1 or 0.
        values.put("CHECKED_ALL", checkedAll);
        // On a fresh database the inserted row gets id 1.
        db.insert("APP_TABLE", null, values);
        db.close();
        return helper;
    }
}
