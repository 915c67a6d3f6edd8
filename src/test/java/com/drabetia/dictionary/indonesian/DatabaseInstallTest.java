/*
 * Tests installing and validating the dictionary file through the helper that a real activity
 * start created. The first test edits, grows and re-versions the installed file to see which
 * changes createDataBase keeps. Methods run in name order, so closeClosesTheHandle, which clears
 * the static index, runs after the install test.
 */
package com.drabetia.dictionary.indonesian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The installed database is kept while valid and copied again otherwise. close() clears the
 * static index for the whole JVM until a new start loads it again; surefire gives this class its
 * own JVM.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DatabaseInstallTest {

    private MainActivity activity;
    private MyDBHelper helper;
    private String folder;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        helper = activity.myDBHelper;
        folder = activity.getDatabasePath(MyDBHelper.DB_NAME).getParent() + File.separator;
    }

    @Test
    public void aValidCopyIsKeptAndAWrongOneReplaced() throws Exception {
        String path = helper.getFilePath();
        assertEquals(folder + MyDBHelper.DB_NAME, path);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // The same-length "APPLE" leaves the file at DATABASE_SIZE, so createDataBase keeps this
        // copy and the edit stays readable.
        db.execSQL("UPDATE engWordList SET displayWord = ? WHERE _id = ?", new Object[]{"APPLE", 83796});
        db.close();
        assertEquals(0, helper.createDataBase());
        assertEquals("APPLE", helper.getWordById("83796"));
        assertEquals(MyDBHelper.DATABASE_SIZE, MyDBHelper.checkDataBase(folder, activity));

        // Appending 16 bytes changes the size, so the instance check reports the copy invalid and
        // deletes it. The static check then returns 0 for the missing file, and createDataBase
        // copies it in again.
        FileOutputStream out = new FileOutputStream(path, true);
        out.write(new byte[16]);
        out.close();
        assertFalse(helper.checkDataBase());
        assertFalse(new File(path).exists());
        assertEquals(0, MyDBHelper.checkDataBase(folder, activity));
        assertEquals(0, helper.createDataBase());
        assertEquals(MyDBHelper.DATABASE_SIZE, MyDBHelper.checkDataBase(folder, activity));

        // A version other than 1 also makes createDataBase replace the file, since the fresh copy
        // reads back version 1.
        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        db.setVersion(2);
        db.close();
        assertEquals(0, helper.createDataBase());
        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, db.getVersion());
        db.close();

        // Even with a null database, onUpgrade deletes the installed file.
        helper.onUpgrade(null, 1, 2);
        assertFalse(new File(path).exists());
    }

    @Test
    public void closeClosesTheHandle() {
        assertTrue(helper.isOpen());
        helper.close();
        assertFalse(helper.isOpen());

        // A new start, as after the activity is recreated, fills the cleared index and table again.
        MyDBHelper next = Robolectric.buildActivity(MainActivity.class).setup().get().myDBHelper;
        assertEquals("apple", next.searchForSuggestions("appl", false, true)[0].getList().get(0).getDisplayWord());
        assertEquals("万国", next.tradToSimpChinese("萬國"));
    }
}
