/*
 * Launch activity that creates the dictionary helper for the app's database folder and brings it
 * up during onCreate.
 */
package com.drabetia.dictionary.indonesian;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;

/**
 * The launcher activity: installs and opens the dictionary and loads its index.
 */
public class MainActivity extends Activity {

    MyDBHelper myDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myDBHelper = new MyDBHelper(this, getDatabasePath(MyDBHelper.DB_NAME).getParent() + File.separator);
        myDBHelper.open();
        // This runs on every creation, so after close() has cleared the static index, a recreated
        // activity loads it again in the same order.
        myDBHelper.loadIndex();
        myDBHelper.loadDictionary();
    }
}
