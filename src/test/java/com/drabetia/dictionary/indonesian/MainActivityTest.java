/*
 * Checks that one real activity start leaves the helper open, the installed file at its expected
 * size, and suggestions answering, which needs the loaded index.
 */
package com.drabetia.dictionary.indonesian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting the app installs and opens the dictionary and loads its index.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInstallsOpensAndIndexesTheDictionary() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyDBHelper helper = activity.myDBHelper;

        assertTrue(helper.isOpen());
        // The folder is built here with a literal "/" where the activity uses File.separator.
        assertEquals(MyDBHelper.DATABASE_SIZE, MyDBHelper.checkDataBase(activity.getDatabasePath(MyDBHelper.DB_NAME).getParent() + "/", activity));
        assertEquals("apple", helper.searchForSuggestions("appl", false, true)[0].getList().get(0).getDisplayWord());
    }
}
