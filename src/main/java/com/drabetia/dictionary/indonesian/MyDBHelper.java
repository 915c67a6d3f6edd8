/*
 * Gives a dictionary app read access to a prebuilt SQLite database holding two word tables,
 * engWordList and indWordList, which share one id space split by isEnglish. Callers must call open
 * first, which unzips the bundled asset into place when no valid copy exists. They must also call
 * loadIndex before any search, and loadDictionary before tradToSimpChinese, because those read
 * static tables that close wipes for every instance. Searches turn the first one or two letters of
 * the input into an indexWordList id range taken from termIndexList, then run joins through
 * ref_indexWordList inside that range. getWordComponents calls getExactMatchComponent repeatedly
 * to cut text into the longest matching phrases, and uses the static analyze_percentage for both
 * progress and cancellation.
 */
package com.drabetia.dictionary.indonesian;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipInputStream;

import org.apache.commons.codec.language.Soundex;

public class MyDBHelper extends SQLiteOpenHelper {

    private static final int COMBINE_LIMIT = 5;
    /**
     * Longest span, in space-separated tokens, that getWordComponents passes to
     * getExactMatchComponent in one try. A 30-token line starting at token 0 is first tried as
     * tokens 0 to 19.
     */
    private static final int MAX_COMBINE_LIMIT = 20;
    /**
     * Caps getSelectedDefinition at the first three POS_DELIMILTER parts of a word, counting blank
     * parts that it skips.
     */
    private static final int RANDOM_LIMIT = 3;
    private static final int RESULT_LIMIT = 10;
    /**
     * Row cap on each of the two suggestion queries in searchForSuggestions, so one call can
     * gather up to 100 suggestions before the cache group is added.
     */
    private static final int SUGGEST_LIMIT = 50;
    /**
     * isEnglish treats ids at or above this value, and ids at or below 0, as engWordList ids; ids
     * from 1 to 83793 are indWordList ids.
     */
    public static final int ENGLISH_START = 83794;
    /**
     * Index in termIndexList where the second block of prefix entries begins. Entries 0 to 347
     * bound the engWordList searches and entries from 348 on bound the indWordList searches; entry
     * 348 also ends the range of the first block's last one-letter prefix.
     */
    private static final int IND_IDX_START = 348;
    private static final int ENG_IDX_START = 0;
    /**
     * Highest index in termIndexList, so the array holds 726 slots. The last slot is never matched
     * as a prefix and only supplies an upper bound.
     */
    private static final int TOTAL_TERM_IDX = 725;
    private static final int WORD_MAX_LENGTH = 20;
    /**
     * Prefix table shared by all instances and filled only by loadIndex. Until loadIndex runs
     * every slot is null, so a search started earlier dereferences null slots when it calls
     * getIndexWord.
     */
    private static TermIndexList[] termIndexList = new TermIndexList[TOTAL_TERM_IDX + 1];
    /**
     * Separates the senses within one part-of-speech entry.
     */
    public static final String DEF_DELIMILTER = "\3";//chr(3)
    /**
     * Separates the parallel entries of the posTypes, explanations, grammar and chiDef columns,
     * which are matched index by index.
     */
    public static final String POS_DELIMILTER = "\2";//chr(2)
    /**
     * Traditional-to-simplified table keyed and valued by four-digit uppercase hex strings. It is
     * static, so every instance shares the one copy that loadDictionary fills and close replaces.
     */
    private static HashMap<String, String> chineseWordMap = new HashMap<String, String>();
    /**
     * Progress of getWordComponents as a whole percentage from 0 to 100, shared by all instances.
     * The value -1 is a cancel request: every loop in getWordComponents checks for it and stops,
     * returning what it has built so far.
     */
    private static float analyze_percentage;
    /**
     * Directory prefix to which DB_NAME is appended with no separator, so a non-empty value must
     * end with a slash. A blank value makes the file methods fall back to
     * /data/data/<package>/databases/.
     */
    private String DB_PATH;
    /**
     * Name of both the bundled asset and the database file on disk; copyDataBase reads the asset
     * as a zip archive.
     */
    public static final String DB_NAME = "dictPic.jpg";
    /**
     * Exact byte length a database file must have for checkDataBase to keep it; a file of any
     * other length is deleted so it is copied again.
     */
    public static final int DATABASE_SIZE = 45056;
    /**
     * Connection set by open and used by every query method; it stays null until open succeeds, so
     * a query before that throws.
     */
    private SQLiteDatabase myDataBase;
    /**
     * Used only by getSimilarWordList, to compare the sound codes of the input word and each
     * candidate.
     */
    Soundex soundex = new Soundex();
    private final Context myContext;
    private static final int DATABASE_VERSION = 1;
    private static final int DATABASE_VERSION_INTERNAL = 3;
    /**
     * Set to true only by close; nothing in this class resets it or reads it.
     */
    boolean closed;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     */
    public MyDBHelper(Context context, String DB_PATH) {
        // With a blank DB_PATH the helper receives the bare DB_NAME, which SQLiteOpenHelper
        // resolves against the app's own database directory.
        super(context, DB_PATH + DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        this.DB_PATH = DB_PATH;
        this.closed = false;
    }

    /**
     * Copies the bundled database into place unless a valid copy already exists.
     *
     * @return 0 on success, a negative value on failure
     */
    public int createDataBase() {
        // A file with the right size and version returns 0 at once. Otherwise copyDataBase's own
        // result is returned, so -1 means the unzip failed, and -2 appears only when an exception
        // escapes copyDataBase.
        if (!checkDataBase()) {
            try {
                return copyDataBase();
            } catch (Exception e) {
                return -2;
            }
        }
        return 0;

    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application. A copy with the wrong size or version is deleted.
     *
     * @return true if it exists, false if it doesn't
     */
    public boolean checkDataBase() {

        try {
            SQLiteDatabase checkDB = null;
            boolean valid = false;

            // A blank path falls back to the standard database directory. copyDataBase,
            // getFilePath and onUpgrade repeat this fallback, and all four must build the same
            // path or they would check, copy and delete different files.
            String myPath = DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            myPath = myPath + DB_NAME;

            try {
                // A missing or unreadable file throws SQLiteException here. The exception is
                // logged and checkDB stays null, so the method returns false and createDataBase
                // copies the asset.
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                File file = new File(myPath);
                valid = true;
                // The size must equal DATABASE_SIZE to the byte and the stored version must equal
                // DATABASE_VERSION. A file that fails either test is deleted so the next copy
                // starts from scratch.
                if (file.length() != DATABASE_SIZE || checkDB.getVersion() != DATABASE_VERSION) {
                    if (file.exists()) {
                        file.delete();
                    }
                    valid = false;
                }
                checkDB.close();
            }

            return valid;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;
    }

    /**
     * Returns the byte length of the file at DB_PATH + DB_NAME, or 0 when the file cannot be
     * opened read-only. Unlike the instance method, it uses no blank-path fallback and deletes
     * nothing.
     */
    public static long checkDataBase(String DB_PATH, Context myContext) {
        long length = 0;
        SQLiteDatabase checkDB = null;

        String myPath = DB_PATH;

        myPath = myPath + DB_NAME;

        try {
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            SharedClass.appendLog(e);
        }

        if (checkDB != null) {
            checkDB.close();
            File file = new File(myPath);
            if (file.exists()) {
                length = file.length();
            }
        }
        return length;
    }

    /**
     * Unzips the database from the assets folder into the database folder.
     *
     * @return 0 on success, -1 on failure
     */
    private int copyDataBase() {

        try {

            //Open your local db as the input stream
            String outFileName = DB_PATH;
            // The asset is read through a ZipInputStream, and each archive entry is decompressed
            // in turn into the output file below.
            InputStream myInput = myContext.getAssets().open(DB_NAME);
            ZipInputStream zipIs = new ZipInputStream(myInput);

            // Path to the db file
            if (outFileName.trim().length() == 0) {
                outFileName = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            outFileName = outFileName + DB_NAME;
            // Gets the directory by cutting DB_NAME back off the full path, for example
            // /x/databases/dictPic.jpg gives /x/databases/, and creates that directory when it is
            // missing.
            File dirPath = new File(outFileName.substring(0, outFileName.length() - DB_NAME.length()));

            // Create the folder if missing
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            // Each entry opens a new FileOutputStream on the same path, which truncates the file,
            // so the file ends up holding the last entry of the archive. A single-entry archive
            // therefore yields exactly that entry.
            while (zipIs.getNextEntry() != null) {
                //Open the db file as the output stream
                FileOutputStream myOutput = new FileOutputStream(outFileName);
                //transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the current entry, which ends this loop before
                // closeEntry moves on to the next entry.
                while ((length = zipIs.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                //Close the streams
                zipIs.closeEntry();
                myOutput.flush();
                myOutput.close();
            }
            myInput.close();
            zipIs.close();

        } catch (Exception e) {
            SharedClass.appendLog(e);
            return -1;
        }
        return 0;
    }

    /**
     * Builds the same full path that checkDataBase and copyDataBase use, with the same blank-path
     * fallback.
     */
    public String getFilePath() {
        String myPath = DB_PATH;
        if (myPath.trim().length() == 0) {
            myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
        }
        myPath = myPath + DB_NAME;
        return myPath;
    }

    /**
     * Closing clears static state shared by every instance. termIndexList and chineseWordMap are
     * replaced by empty ones, so no instance can look anything up until loadIndex and
     * loadDictionary fill them again.
     */
    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        closed = true;
        if (chineseWordMap != null) {
            chineseWordMap.clear();
        }
        chineseWordMap = new HashMap<String, String>();
        termIndexList = new TermIndexList[TOTAL_TERM_IDX + 1];
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this when the file's stored version is below DATABASE_VERSION. It
        // only deletes the file, so the next checkDataBase finds nothing and createDataBase copies
        // the asset again.
        if (newVersion > oldVersion) {
            String myPath = DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            myPath = myPath + DB_NAME;
            File file = new File(myPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Makes sure a valid database file exists, then opens the connection that every query uses. It
     * returns createDataBase's result, 0 when the file was already valid or was copied, or -1 when
     * opening failed, even if the copy succeeded.
     */
    public int open() {
        int returnVal = -1;
        int createResult;
        try {
            createResult = createDataBase();
        } catch (Exception e) {
            createResult = -1;
            SharedClass.appendLog(e);
        }
        try {
            // Opening writable first lets SQLiteOpenHelper run its version check, calling onCreate
            // or onUpgrade, before getReadableDatabase supplies the connection kept in myDataBase.
            myDataBase = getWritableDatabase();
            myDataBase.close();
            myDataBase = getReadableDatabase();
            returnVal = createResult;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        SharedClass.appendLog(" " + returnVal);
        return returnVal;
    }

    /**
     * Returns false when open has not yet run, or when the connection check throws.
     */
    public boolean isOpen() {
        try {
            if (myDataBase != null) {
                return myDataBase.isOpen();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Fills chineseWordMap from the asset tradToSimp.txt, whose every line pairs a traditional
     * character's four hex digits with its simplified character's, as tradToSimpChinese looks
     * them up.
     */
    public void loadDictionary() {
        try {
            // Each line is split on single spaces and only the first two fields are kept. A line
            // without a space throws ArrayIndexOutOfBoundsException, which the catch below logs,
            // and the lines after it are never read.
            BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open("tradToSimp.txt")));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] pair = line.split(" ");
                chineseWordMap.put(pair[0], pair[1]);
            }
            reader.close();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        SharedClass.appendLog("db dict");
    }

    /**
     * Fills termIndexList with pairs of a one- or two-letter prefix and the first indexWordList
     * _id under that prefix, so a search can bound its query to the range from one entry's id up
     * to, but not including, the next entry's id. The lookups rely on the ids rising entry by
     * entry within each block. A one-letter entry carries the same id as its first two-letter
     * entry, as b and b/ both do at 5606, so the searches end its range at the next one-letter
     * entry instead. This must run before any search, and again after close.
     */
    public void loadIndex() {
        termIndexList[0] = new TermIndexList("a", 1);
        termIndexList[1] = new TermIndexList("a ", 2);
        termIndexList[2] = new TermIndexList("a/", 24);
        termIndexList[3] = new TermIndexList("aa", 25);
        termIndexList[4] = new TermIndexList("ab", 27);
        termIndexList[5] = new TermIndexList("ac", 440);
        termIndexList[6] = new TermIndexList("ad", 986);
        termIndexList[7] = new TermIndexList("ae", 1449);
        termIndexList[8] = new TermIndexList("af", 1530);
        termIndexList[9] = new TermIndexList("ag", 1676);
        termIndexList[10] = new TermIndexList("ah", 1845);
        termIndexList[11] = new TermIndexList("ai", 1852);
        termIndexList[12] = new TermIndexList("aj", 2048);
        termIndexList[13] = new TermIndexList("ak", 2049);
        termIndexList[14] = new TermIndexList("al", 2052);
        termIndexList[15] = new TermIndexList("am", 2539);
        termIndexList[16] = new TermIndexList("an", 2812);
        termIndexList[17] = new TermIndexList("ao", 3495);
        termIndexList[18] = new TermIndexList("ap", 3499);
        termIndexList[19] = new TermIndexList("aq", 3881);
        termIndexList[20] = new TermIndexList("ar", 3904);
        termIndexList[21] = new TermIndexList("as", 4400);
        termIndexList[22] = new TermIndexList("at", 4806);
        termIndexList[23] = new TermIndexList("au", 5106);
        termIndexList[24] = new TermIndexList("av", 5400);
        termIndexList[25] = new TermIndexList("aw", 5508);
        termIndexList[26] = new TermIndexList("ax", 5567);
        termIndexList[27] = new TermIndexList("ay", 5590);
        termIndexList[28] = new TermIndexList("az", 5595);
        termIndexList[29] = new TermIndexList("b", 5606);
        termIndexList[30] = new TermIndexList("b/", 5606);
        termIndexList[31] = new TermIndexList("ba", 5607);
        termIndexList[32] = new TermIndexList("bb", 6723);
        termIndexList[33] = new TermIndexList("bc", 6724);
        termIndexList[34] = new TermIndexList("be", 6725);
        termIndexList[35] = new TermIndexList("bh", 7939);
        termIndexList[36] = new TermIndexList("bi", 7940);
        termIndexList[37] = new TermIndexList("bl", 8439);
        termIndexList[38] = new TermIndexList("bo", 9077);
        termIndexList[39] = new TermIndexList("br", 9753);
        termIndexList[40] = new TermIndexList("bu", 10465);
        termIndexList[41] = new TermIndexList("by", 11099);
        termIndexList[42] = new TermIndexList("c", 11199);
        termIndexList[43] = new TermIndexList("c ", 11199);
        termIndexList[44] = new TermIndexList("ca", 11200);
        termIndexList[45] = new TermIndexList("cc", 12847);
        termIndexList[46] = new TermIndexList("cd", 12848);
        termIndexList[47] = new TermIndexList("ce", 12851);
        termIndexList[48] = new TermIndexList("ch", 13130);
        termIndexList[49] = new TermIndexList("ci", 14145);
        termIndexList[50] = new TermIndexList("cl", 14398);
        termIndexList[51] = new TermIndexList("cm", 15006);
        termIndexList[52] = new TermIndexList("co", 15008);
        termIndexList[53] = new TermIndexList("cp", 18509);
        termIndexList[54] = new TermIndexList("cr", 18511);
        termIndexList[55] = new TermIndexList("cu", 18979);
        termIndexList[56] = new TermIndexList("cy", 19166);
        termIndexList[57] = new TermIndexList("cz", 19230);
        termIndexList[58] = new TermIndexList("d", 19232);
        termIndexList[59] = new TermIndexList("da", 19232);
        termIndexList[60] = new TermIndexList("dc", 19589);
        termIndexList[61] = new TermIndexList("de", 19590);
        termIndexList[62] = new TermIndexList("dh", 21633);
        termIndexList[63] = new TermIndexList("di", 21636);
        termIndexList[64] = new TermIndexList("do", 23407);
        termIndexList[65] = new TermIndexList("dr", 23998);
        termIndexList[66] = new TermIndexList("du", 24475);
        termIndexList[67] = new TermIndexList("dw", 24702);
        termIndexList[68] = new TermIndexList("dy", 24726);
        termIndexList[69] = new TermIndexList("e", 24771);
        termIndexList[70] = new TermIndexList("ea", 24771);
        termIndexList[71] = new TermIndexList("eb", 24936);
        termIndexList[72] = new TermIndexList("ec", 24946);
        termIndexList[73] = new TermIndexList("ed", 25068);
        termIndexList[74] = new TermIndexList("ee", 25154);
        termIndexList[75] = new TermIndexList("ef", 25160);
        termIndexList[76] = new TermIndexList("eg", 25244);
        termIndexList[77] = new TermIndexList("eh", 25292);
        termIndexList[78] = new TermIndexList("ei", 25293);
        termIndexList[79] = new TermIndexList("ej", 25309);
        termIndexList[80] = new TermIndexList("ek", 25327);
        termIndexList[81] = new TermIndexList("el", 25331);
        termIndexList[82] = new TermIndexList("em", 25673);
        termIndexList[83] = new TermIndexList("en", 26031);
        termIndexList[84] = new TermIndexList("eo", 26751);
        termIndexList[85] = new TermIndexList("ep", 26754);
        termIndexList[86] = new TermIndexList("eq", 26831);
        termIndexList[87] = new TermIndexList("er", 26920);
        termIndexList[88] = new TermIndexList("es", 27025);
        termIndexList[89] = new TermIndexList("et", 27183);
        termIndexList[90] = new TermIndexList("eu", 27266);
        termIndexList[91] = new TermIndexList("ev", 27302);
        termIndexList[92] = new TermIndexList("ew", 27518);
        termIndexList[93] = new TermIndexList("ex", 27521);
        termIndexList[94] = new TermIndexList("ey", 28497);
        termIndexList[95] = new TermIndexList("f", 28538);
        termIndexList[96] = new TermIndexList("fa", 28538);
        termIndexList[97] = new TermIndexList("fe", 29257);
        termIndexList[98] = new TermIndexList("fi", 29676);
        termIndexList[99] = new TermIndexList("fl", 30469);
        termIndexList[100] = new TermIndexList("fn", 31085);
        termIndexList[101] = new TermIndexList("fo", 31086);
        termIndexList[102] = new TermIndexList("fr", 31968);
        termIndexList[103] = new TermIndexList("fu", 32556);
        termIndexList[104] = new TermIndexList("g", 32934);
        termIndexList[105] = new TermIndexList("ga", 32934);
        termIndexList[106] = new TermIndexList("ge", 33454);
        termIndexList[107] = new TermIndexList("gh", 33868);
        termIndexList[108] = new TermIndexList("gi", 33889);
        termIndexList[109] = new TermIndexList("gl", 34080);
        termIndexList[110] = new TermIndexList("gm", 34359);
        termIndexList[111] = new TermIndexList("gn", 34360);
        termIndexList[112] = new TermIndexList("go", 34388);
        termIndexList[113] = new TermIndexList("gr", 34880);
        termIndexList[114] = new TermIndexList("gu", 35634);
        termIndexList[115] = new TermIndexList("gy", 35878);
        termIndexList[116] = new TermIndexList("h", 35916);
        termIndexList[117] = new TermIndexList("h ", 35916);
        termIndexList[118] = new TermIndexList("ha", 35917);
        termIndexList[119] = new TermIndexList("he", 36745);
        termIndexList[120] = new TermIndexList("hi", 37391);
        termIndexList[121] = new TermIndexList("ho", 37806);
        termIndexList[122] = new TermIndexList("hp", 38524);
        termIndexList[123] = new TermIndexList("hr", 38525);
        termIndexList[124] = new TermIndexList("hu", 38527);
        termIndexList[125] = new TermIndexList("hy", 38808);
        termIndexList[126] = new TermIndexList("i", 39007);
        termIndexList[127] = new TermIndexList("ia", 39007);
        termIndexList[128] = new TermIndexList("ib", 39011);
        termIndexList[129] = new TermIndexList("ic", 39016);
        termIndexList[130] = new TermIndexList("id", 39080);
        termIndexList[131] = new TermIndexList("ie", 39188);
        termIndexList[132] = new TermIndexList("if", 39189);
        termIndexList[133] = new TermIndexList("ig", 39196);
        termIndexList[134] = new TermIndexList("il", 39221);
        termIndexList[135] = new TermIndexList("im", 39348);
        termIndexList[136] = new TermIndexList("in", 39959);
        termIndexList[137] = new TermIndexList("io", 42811);
        termIndexList[138] = new TermIndexList("ip", 42833);
        termIndexList[139] = new TermIndexList("ir", 42835);
        termIndexList[140] = new TermIndexList("is", 42991);
        termIndexList[141] = new TermIndexList("it", 43061);
        termIndexList[142] = new TermIndexList("iv", 43120);
        termIndexList[143] = new TermIndexList("iz", 43126);
        termIndexList[144] = new TermIndexList("j", 43127);
        termIndexList[145] = new TermIndexList("ja", 43127);
        termIndexList[146] = new TermIndexList("je", 43267);
        termIndexList[147] = new TermIndexList("jh", 43399);
        termIndexList[148] = new TermIndexList("ji", 43400);
        termIndexList[149] = new TermIndexList("jo", 43473);
        termIndexList[150] = new TermIndexList("ju", 43673);
        termIndexList[151] = new TermIndexList("k", 43901);
        termIndexList[152] = new TermIndexList("ka", 43901);
        termIndexList[153] = new TermIndexList("ke", 43944);
        termIndexList[154] = new TermIndexList("kh", 44107);
        termIndexList[155] = new TermIndexList("ki", 44113);
        termIndexList[156] = new TermIndexList("kl", 44304);
        termIndexList[157] = new TermIndexList("km", 44307);
        termIndexList[158] = new TermIndexList("kn", 44308);
        termIndexList[159] = new TermIndexList("ko", 44449);
        termIndexList[160] = new TermIndexList("kp", 44476);
        termIndexList[161] = new TermIndexList("kr", 44477);
        termIndexList[162] = new TermIndexList("ku", 44492);
        termIndexList[163] = new TermIndexList("ky", 44498);
        termIndexList[164] = new TermIndexList("l", 44500);
        termIndexList[165] = new TermIndexList("la", 44500);
        termIndexList[166] = new TermIndexList("lb", 45263);
        termIndexList[167] = new TermIndexList("le", 45264);
        termIndexList[168] = new TermIndexList("lh", 45820);
        termIndexList[169] = new TermIndexList("li", 45821);
        termIndexList[170] = new TermIndexList("ll", 46568);
        termIndexList[171] = new TermIndexList("lo", 46569);
        termIndexList[172] = new TermIndexList("lt", 47247);
        termIndexList[173] = new TermIndexList("lu", 47248);
        termIndexList[174] = new TermIndexList("ly", 47456);
        termIndexList[175] = new TermIndexList("m", 47486);
        termIndexList[176] = new TermIndexList("ma", 47486);
        termIndexList[177] = new TermIndexList("mb", 48880);
        termIndexList[178] = new TermIndexList("md", 48881);
        termIndexList[179] = new TermIndexList("me", 48882);
        termIndexList[180] = new TermIndexList("mg", 49616);
        termIndexList[181] = new TermIndexList("mi", 49617);
        termIndexList[182] = new TermIndexList("mk", 50461);
        termIndexList[183] = new TermIndexList("ml", 50462);
        termIndexList[184] = new TermIndexList("mm", 50463);
        termIndexList[185] = new TermIndexList("mn", 50464);
        termIndexList[186] = new TermIndexList("mo", 50466);
        termIndexList[187] = new TermIndexList("mp", 51352);
        termIndexList[188] = new TermIndexList("mr", 51353);
        termIndexList[189] = new TermIndexList("ms", 51355);
        termIndexList[190] = new TermIndexList("mu", 51358);
        termIndexList[191] = new TermIndexList("my", 51771);
        termIndexList[192] = new TermIndexList("n", 51831);
        termIndexList[193] = new TermIndexList("na", 51831);
        termIndexList[194] = new TermIndexList("nd", 52200);
        termIndexList[195] = new TermIndexList("ne", 52201);
        termIndexList[196] = new TermIndexList("ni", 52667);
        termIndexList[197] = new TermIndexList("nj", 52877);
        termIndexList[198] = new TermIndexList("nm", 52878);
        termIndexList[199] = new TermIndexList("no", 52879);
        termIndexList[200] = new TermIndexList("nu", 53415);
        termIndexList[201] = new TermIndexList("ny", 53606);
        termIndexList[202] = new TermIndexList("o", 53614);
        termIndexList[203] = new TermIndexList("oa", 53615);
        termIndexList[204] = new TermIndexList("ob", 53632);
        termIndexList[205] = new TermIndexList("oc", 53872);
        termIndexList[206] = new TermIndexList("od", 53959);
        termIndexList[207] = new TermIndexList("oe", 53993);
        termIndexList[208] = new TermIndexList("of", 54000);
        termIndexList[209] = new TermIndexList("og", 54168);
        termIndexList[210] = new TermIndexList("oh", 54175);
        termIndexList[211] = new TermIndexList("oi", 54180);
        termIndexList[212] = new TermIndexList("ok", 54225);
        termIndexList[213] = new TermIndexList("ol", 54233);
        termIndexList[214] = new TermIndexList("om", 54319);
        termIndexList[215] = new TermIndexList("on", 54351);
        termIndexList[216] = new TermIndexList("oo", 54570);
        termIndexList[217] = new TermIndexList("op", 54586);
        termIndexList[218] = new TermIndexList("or", 54868);
        termIndexList[219] = new TermIndexList("os", 55115);
        termIndexList[220] = new TermIndexList("ot", 55176);
        termIndexList[221] = new TermIndexList("ou", 55195);
        termIndexList[222] = new TermIndexList("ov", 55528);
        termIndexList[223] = new TermIndexList("ow", 55916);
        termIndexList[224] = new TermIndexList("ox", 55942);
        termIndexList[225] = new TermIndexList("oy", 55963);
        termIndexList[226] = new TermIndexList("oz", 55968);
        termIndexList[227] = new TermIndexList("p", 55972);
        termIndexList[228] = new TermIndexList("pa", 55972);
        termIndexList[229] = new TermIndexList("pc", 57157);
        termIndexList[230] = new TermIndexList("pe", 57159);
        termIndexList[231] = new TermIndexList("pf", 58135);
        termIndexList[232] = new TermIndexList("pg", 58136);
        termIndexList[233] = new TermIndexList("ph", 58137);
        termIndexList[234] = new TermIndexList("pi", 58426);
        termIndexList[235] = new TermIndexList("pj", 58926);
        termIndexList[236] = new TermIndexList("pl", 58927);
        termIndexList[237] = new TermIndexList("pm", 59413);
        termIndexList[238] = new TermIndexList("pn", 59415);
        termIndexList[239] = new TermIndexList("po", 59424);
        termIndexList[240] = new TermIndexList("pp", 60353);
        termIndexList[241] = new TermIndexList("pr", 60355);
        termIndexList[242] = new TermIndexList("ps", 62329);
        termIndexList[243] = new TermIndexList("pt", 62413);
        termIndexList[244] = new TermIndexList("pu", 62416);
        termIndexList[245] = new TermIndexList("py", 63003);
        termIndexList[246] = new TermIndexList("q", 63037);
        termIndexList[247] = new TermIndexList("qa", 63037);
        termIndexList[248] = new TermIndexList("qe", 63038);
        termIndexList[249] = new TermIndexList("qu", 63039);
        termIndexList[250] = new TermIndexList("r", 63444);
        termIndexList[251] = new TermIndexList("ra", 63444);
        termIndexList[252] = new TermIndexList("re", 64116);
        termIndexList[253] = new TermIndexList("rh", 67081);
        termIndexList[254] = new TermIndexList("ri", 67133);
        termIndexList[255] = new TermIndexList("ro", 67449);
        termIndexList[256] = new TermIndexList("ru", 67927);
        termIndexList[257] = new TermIndexList("ry", 68215);
        termIndexList[258] = new TermIndexList("s", 68217);
        termIndexList[259] = new TermIndexList("sa", 68217);
        termIndexList[260] = new TermIndexList("sc", 68921);
        termIndexList[261] = new TermIndexList("sd", 69614);
        termIndexList[262] = new TermIndexList("se", 69615);
        termIndexList[263] = new TermIndexList("sh", 70994);
        termIndexList[264] = new TermIndexList("si", 71912);
        termIndexList[265] = new TermIndexList("sk", 72529);
        termIndexList[266] = new TermIndexList("sl", 72727);
        termIndexList[267] = new TermIndexList("sm", 73169);
        termIndexList[268] = new TermIndexList("sn", 73436);
        termIndexList[269] = new TermIndexList("so", 73671);
        termIndexList[270] = new TermIndexList("sp", 74391);
        termIndexList[271] = new TermIndexList("sq", 75343);
        termIndexList[272] = new TermIndexList("st", 75488);
        termIndexList[273] = new TermIndexList("su", 77105);
        termIndexList[274] = new TermIndexList("sv", 78212);
        termIndexList[275] = new TermIndexList("sw", 78213);
        termIndexList[276] = new TermIndexList("sy", 78484);
        termIndexList[277] = new TermIndexList("t", 78669);
        termIndexList[278] = new TermIndexList("ta", 78669);
        termIndexList[279] = new TermIndexList("tb", 79292);
        termIndexList[280] = new TermIndexList("te", 79293);
        termIndexList[281] = new TermIndexList("th", 79981);
        termIndexList[282] = new TermIndexList("ti", 80678);
        termIndexList[283] = new TermIndexList("to", 81001);
        termIndexList[284] = new TermIndexList("tr", 81621);
        termIndexList[285] = new TermIndexList("ts", 82718);
        termIndexList[286] = new TermIndexList("tu", 82723);
        termIndexList[287] = new TermIndexList("tv", 82979);
        termIndexList[288] = new TermIndexList("tw", 82980);
        termIndexList[289] = new TermIndexList("ty", 83133);
        termIndexList[290] = new TermIndexList("tz", 83197);
        termIndexList[291] = new TermIndexList("u", 83198);
        termIndexList[292] = new TermIndexList("ub", 83198);
        termIndexList[293] = new TermIndexList("ud", 83203);
        termIndexList[294] = new TermIndexList("uf", 83204);
        termIndexList[295] = new TermIndexList("ug", 83205);
        termIndexList[296] = new TermIndexList("uh", 83217);
        termIndexList[297] = new TermIndexList("uk", 83219);
        termIndexList[298] = new TermIndexList("ul", 83223);
        termIndexList[299] = new TermIndexList("um", 83268);
        termIndexList[300] = new TermIndexList("un", 83295);
        termIndexList[301] = new TermIndexList("up", 84979);
        termIndexList[302] = new TermIndexList("ur", 85140);
        termIndexList[303] = new TermIndexList("us", 85205);
        termIndexList[304] = new TermIndexList("ut", 85264);
        termIndexList[305] = new TermIndexList("uv", 85304);
        termIndexList[306] = new TermIndexList("ux", 85306);
        termIndexList[307] = new TermIndexList("v", 85308);
        termIndexList[308] = new TermIndexList("va", 85308);
        termIndexList[309] = new TermIndexList("ve", 85607);
        termIndexList[310] = new TermIndexList("vi", 85995);
        termIndexList[311] = new TermIndexList("vo", 86440);
        termIndexList[312] = new TermIndexList("vs", 86649);
        termIndexList[313] = new TermIndexList("vu", 86650);
        termIndexList[314] = new TermIndexList("vy", 86682);
        termIndexList[315] = new TermIndexList("w", 86683);
        termIndexList[316] = new TermIndexList("wa", 86683);
        termIndexList[317] = new TermIndexList("we", 87397);
        termIndexList[318] = new TermIndexList("wh", 87797);
        termIndexList[319] = new TermIndexList("wi", 88140);
        termIndexList[320] = new TermIndexList("wk", 88624);
        termIndexList[321] = new TermIndexList("wo", 88625);
        termIndexList[322] = new TermIndexList("wr", 88938);
        termIndexList[323] = new TermIndexList("wy", 89103);
        termIndexList[324] = new TermIndexList("x", 89105);
        termIndexList[325] = new TermIndexList("xa", 89105);
        termIndexList[326] = new TermIndexList("xe", 89111);
        termIndexList[327] = new TermIndexList("xi", 89119);
        termIndexList[328] = new TermIndexList("xm", 89120);
        termIndexList[329] = new TermIndexList("xr", 89121);
        termIndexList[330] = new TermIndexList("xy", 89125);
        termIndexList[331] = new TermIndexList("y", 89134);
        termIndexList[332] = new TermIndexList("ya", 89134);
        termIndexList[333] = new TermIndexList("ye", 89193);
        termIndexList[334] = new TermIndexList("yi", 89278);
        termIndexList[335] = new TermIndexList("yo", 89291);
        termIndexList[336] = new TermIndexList("yt", 89394);
        termIndexList[337] = new TermIndexList("yu", 89396);
        termIndexList[338] = new TermIndexList("z", 89406);
        termIndexList[339] = new TermIndexList("z ", 89406);
        termIndexList[340] = new TermIndexList("za", 89408);
        termIndexList[341] = new TermIndexList("ze", 89416);
        termIndexList[342] = new TermIndexList("zi", 89451);
        termIndexList[343] = new TermIndexList("zl", 89484);
        termIndexList[344] = new TermIndexList("zo", 89485);
        termIndexList[345] = new TermIndexList("zu", 89524);
        termIndexList[346] = new TermIndexList("zw", 89526);
        termIndexList[347] = new TermIndexList("zy", 89527);
        // First entry of the second block. Its one-character prefix also ends the range of z, the
        // first block's last one-letter entry at index 338, at id 89533.
        termIndexList[348] = new TermIndexList(" ", 89533);
        termIndexList[349] = new TermIndexList(" p", 89533);
        termIndexList[350] = new TermIndexList(" r", 89534);
        termIndexList[351] = new TermIndexList(" s", 89535);
        termIndexList[352] = new TermIndexList("a", 89537);
        termIndexList[353] = new TermIndexList("a ", 89537);
        termIndexList[354] = new TermIndexList("aa", 89544);
        termIndexList[355] = new TermIndexList("ab", 89546);
        termIndexList[356] = new TermIndexList("ac", 89702);
        termIndexList[357] = new TermIndexList("ad", 89775);
        termIndexList[358] = new TermIndexList("ae", 89996);
        termIndexList[359] = new TermIndexList("af", 90026);
        termIndexList[360] = new TermIndexList("ag", 90063);
        termIndexList[361] = new TermIndexList("ah", 90186);
        termIndexList[362] = new TermIndexList("ai", 90333);
        termIndexList[363] = new TermIndexList("aj", 90449);
        termIndexList[364] = new TermIndexList("ak", 90472);
        termIndexList[365] = new TermIndexList("al", 90735);
        termIndexList[366] = new TermIndexList("am", 91265);
        termIndexList[367] = new TermIndexList("an", 91460);
        termIndexList[368] = new TermIndexList("ao", 92339);
        termIndexList[369] = new TermIndexList("ap", 92341);
        termIndexList[370] = new TermIndexList("aq", 92525);
        termIndexList[371] = new TermIndexList("ar", 92531);
        termIndexList[372] = new TermIndexList("as", 92801);
        termIndexList[373] = new TermIndexList("at", 93070);
        termIndexList[374] = new TermIndexList("au", 93177);
        termIndexList[375] = new TermIndexList("av", 93286);
        termIndexList[376] = new TermIndexList("aw", 93309);
        termIndexList[377] = new TermIndexList("ax", 93358);
        termIndexList[378] = new TermIndexList("ay", 93362);
        termIndexList[379] = new TermIndexList("az", 93422);
        termIndexList[380] = new TermIndexList("b", 93436);
        termIndexList[381] = new TermIndexList("b ", 93436);
        termIndexList[382] = new TermIndexList("ba", 93439);
        termIndexList[383] = new TermIndexList("bb", 95097);
        termIndexList[384] = new TermIndexList("be", 95100);
        termIndexList[385] = new TermIndexList("bh", 99242);
        termIndexList[386] = new TermIndexList("bi", 99245);
        termIndexList[387] = new TermIndexList("bl", 99865);
        termIndexList[388] = new TermIndexList("bo", 99961);
        termIndexList[389] = new TermIndexList("br", 100266);
        termIndexList[390] = new TermIndexList("bu", 100384);
        termIndexList[391] = new TermIndexList("by", 101205);
        termIndexList[392] = new TermIndexList("c", 101219);
        termIndexList[393] = new TermIndexList("c ", 101219);
        termIndexList[394] = new TermIndexList("ca", 101220);
        termIndexList[395] = new TermIndexList("cc", 101880);
        termIndexList[396] = new TermIndexList("cd", 101881);
        termIndexList[397] = new TermIndexList("ce", 101884);
        termIndexList[398] = new TermIndexList("ch", 102243);
        termIndexList[399] = new TermIndexList("ci", 102380);
        termIndexList[400] = new TermIndexList("cl", 102489);
        termIndexList[401] = new TermIndexList("cm", 102535);
        termIndexList[402] = new TermIndexList("co", 102537);
        termIndexList[403] = new TermIndexList("cp", 102967);
        termIndexList[404] = new TermIndexList("cr", 102969);
        termIndexList[405] = new TermIndexList("cu", 103012);
        termIndexList[406] = new TermIndexList("cy", 103144);
        termIndexList[407] = new TermIndexList("d", 103164);
        termIndexList[408] = new TermIndexList("d ", 103164);
        termIndexList[409] = new TermIndexList("da", 103165);
        termIndexList[410] = new TermIndexList("dc", 103978);
        termIndexList[411] = new TermIndexList("de", 103979);
        termIndexList[412] = new TermIndexList("dg", 104679);
        termIndexList[413] = new TermIndexList("dh", 105220);
        termIndexList[414] = new TermIndexList("di", 105223);
        termIndexList[415] = new TermIndexList("dl", 107118);
        termIndexList[416] = new TermIndexList("do", 107176);
        termIndexList[417] = new TermIndexList("dp", 107395);
        termIndexList[418] = new TermIndexList("dr", 107412);
        termIndexList[419] = new TermIndexList("du", 107583);
        termIndexList[420] = new TermIndexList("dw", 107785);
        termIndexList[421] = new TermIndexList("dy", 107798);
        termIndexList[422] = new TermIndexList("e", 107806);
        termIndexList[423] = new TermIndexList("ea", 107806);
        termIndexList[424] = new TermIndexList("eb", 107813);
        termIndexList[425] = new TermIndexList("ec", 107814);
        termIndexList[426] = new TermIndexList("ed", 107831);
        termIndexList[427] = new TermIndexList("ef", 107861);
        termIndexList[428] = new TermIndexList("eg", 107896);
        termIndexList[429] = new TermIndexList("eh", 107915);
        termIndexList[430] = new TermIndexList("ei", 107916);
        termIndexList[431] = new TermIndexList("ej", 107918);
        termIndexList[432] = new TermIndexList("ek", 107937);
        termIndexList[433] = new TermIndexList("el", 108157);
        termIndexList[434] = new TermIndexList("em", 108286);
        termIndexList[435] = new TermIndexList("en", 108409);
        termIndexList[436] = new TermIndexList("eo", 108553);
        termIndexList[437] = new TermIndexList("ep", 108555);
        termIndexList[438] = new TermIndexList("eq", 108592);
        termIndexList[439] = new TermIndexList("er", 108601);
        termIndexList[440] = new TermIndexList("es", 108642);
        termIndexList[441] = new TermIndexList("et", 108709);
        termIndexList[442] = new TermIndexList("eu", 108745);
        termIndexList[443] = new TermIndexList("ev", 108755);
        termIndexList[444] = new TermIndexList("ex", 108783);
        termIndexList[445] = new TermIndexList("ey", 108848);
        termIndexList[446] = new TermIndexList("f", 108857);
        termIndexList[447] = new TermIndexList("f ", 108857);
        termIndexList[448] = new TermIndexList("fa", 108858);
        termIndexList[449] = new TermIndexList("fe", 109018);
        termIndexList[450] = new TermIndexList("fi", 109100);
        termIndexList[451] = new TermIndexList("fl", 109315);
        termIndexList[452] = new TermIndexList("fo", 109408);
        termIndexList[453] = new TermIndexList("fr", 109570);
        termIndexList[454] = new TermIndexList("ft", 109675);
        termIndexList[455] = new TermIndexList("fu", 109676);
        termIndexList[456] = new TermIndexList("g", 109755);
        termIndexList[457] = new TermIndexList("ga", 109755);
        termIndexList[458] = new TermIndexList("ge", 110318);
        termIndexList[459] = new TermIndexList("gh", 110853);
        termIndexList[460] = new TermIndexList("gi", 110861);
        termIndexList[461] = new TermIndexList("gl", 110982);
        termIndexList[462] = new TermIndexList("gm", 111048);
        termIndexList[463] = new TermIndexList("gn", 111049);
        termIndexList[464] = new TermIndexList("go", 111058);
        termIndexList[465] = new TermIndexList("gr", 111202);
        termIndexList[466] = new TermIndexList("gu", 111359);
        termIndexList[467] = new TermIndexList("gy", 111552);
        termIndexList[468] = new TermIndexList("h", 111557);
        termIndexList[469] = new TermIndexList("h ", 111557);
        termIndexList[470] = new TermIndexList("ha", 111558);
        termIndexList[471] = new TermIndexList("he", 112643);
        termIndexList[472] = new TermIndexList("hi", 112832);
        termIndexList[473] = new TermIndexList("ho", 113185);
        termIndexList[474] = new TermIndexList("hp", 113344);
        termIndexList[475] = new TermIndexList("hr", 113345);
        termIndexList[476] = new TermIndexList("hu", 113346);
        termIndexList[477] = new TermIndexList("hy", 113564);
        termIndexList[478] = new TermIndexList("i", 113593);
        termIndexList[479] = new TermIndexList("ia", 113593);
        termIndexList[480] = new TermIndexList("ib", 113604);
        termIndexList[481] = new TermIndexList("ic", 113646);
        termIndexList[482] = new TermIndexList("id", 113663);
        termIndexList[483] = new TermIndexList("if", 113729);
        termIndexList[484] = new TermIndexList("ig", 113730);
        termIndexList[485] = new TermIndexList("ih", 113736);
        termIndexList[486] = new TermIndexList("ij", 113739);
        termIndexList[487] = new TermIndexList("ik", 113746);
        termIndexList[488] = new TermIndexList("il", 113858);
        termIndexList[489] = new TermIndexList("im", 114050);
        termIndexList[490] = new TermIndexList("in", 114202);
        termIndexList[491] = new TermIndexList("io", 115015);
        termIndexList[492] = new TermIndexList("ip", 115026);
        termIndexList[493] = new TermIndexList("ir", 115031);
        termIndexList[494] = new TermIndexList("is", 115100);
        termIndexList[495] = new TermIndexList("it", 115205);
        termIndexList[496] = new TermIndexList("iu", 115237);
        termIndexList[497] = new TermIndexList("iv", 115241);
        termIndexList[498] = new TermIndexList("iz", 115242);
        termIndexList[499] = new TermIndexList("j", 115250);
        termIndexList[500] = new TermIndexList("ja", 115250);
        termIndexList[501] = new TermIndexList("je", 115885);
        termIndexList[502] = new TermIndexList("jh", 116135);
        termIndexList[503] = new TermIndexList("ji", 116136);
        termIndexList[504] = new TermIndexList("jo", 116201);
        termIndexList[505] = new TermIndexList("jr", 116255);
        termIndexList[506] = new TermIndexList("ju", 116256);
        termIndexList[507] = new TermIndexList("k", 116479);
        termIndexList[508] = new TermIndexList("ka", 116479);
        termIndexList[509] = new TermIndexList("ke", 117922);
        termIndexList[510] = new TermIndexList("kh", 121901);
        termIndexList[511] = new TermIndexList("ki", 121980);
        termIndexList[512] = new TermIndexList("kl", 122179);
        termIndexList[513] = new TermIndexList("km", 122265);
        termIndexList[514] = new TermIndexList("kn", 122266);
        termIndexList[515] = new TermIndexList("ko", 122275);
        termIndexList[516] = new TermIndexList("kp", 123351);
        termIndexList[517] = new TermIndexList("kr", 123352);
        termIndexList[518] = new TermIndexList("ks", 123490);
        termIndexList[519] = new TermIndexList("kt", 123491);
        termIndexList[520] = new TermIndexList("ku", 123493);
        termIndexList[521] = new TermIndexList("kw", 124114);
        termIndexList[522] = new TermIndexList("ky", 124116);
        termIndexList[523] = new TermIndexList("l", 124118);
        termIndexList[524] = new TermIndexList("la", 124118);
        termIndexList[525] = new TermIndexList("lb", 124952);
        termIndexList[526] = new TermIndexList("le", 124953);
        termIndexList[527] = new TermIndexList("lh", 125478);
        termIndexList[528] = new TermIndexList("li", 125479);
        termIndexList[529] = new TermIndexList("ll", 125882);
        termIndexList[530] = new TermIndexList("lo", 125883);
        termIndexList[531] = new TermIndexList("ls", 126125);
        termIndexList[532] = new TermIndexList("lt", 126126);
        termIndexList[533] = new TermIndexList("lu", 126127);
        termIndexList[534] = new TermIndexList("ly", 126392);
        termIndexList[535] = new TermIndexList("m", 126398);
        termIndexList[536] = new TermIndexList("ma", 126398);
        termIndexList[537] = new TermIndexList("mb", 127668);
        termIndexList[538] = new TermIndexList("md", 127670);
        termIndexList[539] = new TermIndexList("me", 127671);
        termIndexList[540] = new TermIndexList("mg", 137974);
        termIndexList[541] = new TermIndexList("mi", 137975);
        termIndexList[542] = new TermIndexList("mk", 138388);
        termIndexList[543] = new TermIndexList("ml", 138389);
        termIndexList[544] = new TermIndexList("mm", 138390);
        termIndexList[545] = new TermIndexList("mo", 138391);
        termIndexList[546] = new TermIndexList("mp", 138735);
        termIndexList[547] = new TermIndexList("mr", 138736);
        termIndexList[548] = new TermIndexList("ms", 138738);
        termIndexList[549] = new TermIndexList("mu", 138742);
        termIndexList[550] = new TermIndexList("my", 139189);
        termIndexList[551] = new TermIndexList("n", 139200);
        termIndexList[552] = new TermIndexList("n ", 139200);
        termIndexList[553] = new TermIndexList("na", 139201);
        termIndexList[554] = new TermIndexList("nd", 139476);
        termIndexList[555] = new TermIndexList("ne", 139479);
        termIndexList[556] = new TermIndexList("ng", 139659);
        termIndexList[557] = new TermIndexList("ni", 139687);
        termIndexList[558] = new TermIndexList("nj", 139790);
        termIndexList[559] = new TermIndexList("nm", 139792);
        termIndexList[560] = new TermIndexList("no", 139793);
        termIndexList[561] = new TermIndexList("nu", 140010);
        termIndexList[562] = new TermIndexList("ny", 140054);
        termIndexList[563] = new TermIndexList("o", 140154);
        termIndexList[564] = new TermIndexList("o ", 140154);
        termIndexList[565] = new TermIndexList("oa", 140155);
        termIndexList[566] = new TermIndexList("ob", 140158);
        termIndexList[567] = new TermIndexList("oc", 140306);
        termIndexList[568] = new TermIndexList("od", 140317);
        termIndexList[569] = new TermIndexList("oe", 140326);
        termIndexList[570] = new TermIndexList("of", 140329);
        termIndexList[571] = new TermIndexList("og", 140367);
        termIndexList[572] = new TermIndexList("oh", 140370);
        termIndexList[573] = new TermIndexList("ok", 140375);
        termIndexList[574] = new TermIndexList("ol", 140400);
        termIndexList[575] = new TermIndexList("om", 140491);
        termIndexList[576] = new TermIndexList("on", 140521);
        termIndexList[577] = new TermIndexList("oo", 140564);
        termIndexList[578] = new TermIndexList("op", 140567);
        termIndexList[579] = new TermIndexList("or", 140672);
        termIndexList[580] = new TermIndexList("os", 141598);
        termIndexList[581] = new TermIndexList("ot", 141623);
        termIndexList[582] = new TermIndexList("ou", 141705);
        termIndexList[583] = new TermIndexList("ov", 141731);
        termIndexList[584] = new TermIndexList("ow", 141764);
        termIndexList[585] = new TermIndexList("ox", 141765);
        termIndexList[586] = new TermIndexList("oy", 141768);
        termIndexList[587] = new TermIndexList("oz", 141769);
        termIndexList[588] = new TermIndexList("p", 141773);
        termIndexList[589] = new TermIndexList("pa", 141773);
        termIndexList[590] = new TermIndexList("pc", 143047);
        termIndexList[591] = new TermIndexList("pd", 143049);
        termIndexList[592] = new TermIndexList("pe", 143084);
        termIndexList[593] = new TermIndexList("pf", 149795);
        termIndexList[594] = new TermIndexList("pg", 149796);
        termIndexList[595] = new TermIndexList("ph", 149797);
        termIndexList[596] = new TermIndexList("pi", 149836);
        termIndexList[597] = new TermIndexList("pj", 150293);
        termIndexList[598] = new TermIndexList("pl", 150294);
        termIndexList[599] = new TermIndexList("pm", 150423);
        termIndexList[600] = new TermIndexList("pn", 150425);
        termIndexList[601] = new TermIndexList("po", 150433);
        termIndexList[602] = new TermIndexList("pp", 150932);
        termIndexList[603] = new TermIndexList("pr", 150934);
        termIndexList[604] = new TermIndexList("ps", 151669);
        termIndexList[605] = new TermIndexList("pt", 151724);
        termIndexList[606] = new TermIndexList("pu", 151727);
        termIndexList[607] = new TermIndexList("py", 152125);
        termIndexList[608] = new TermIndexList("q", 152135);
        termIndexList[609] = new TermIndexList("qa", 152135);
        termIndexList[610] = new TermIndexList("qe", 152136);
        termIndexList[611] = new TermIndexList("qi", 152137);
        termIndexList[612] = new TermIndexList("qu", 152138);
        termIndexList[613] = new TermIndexList("r", 152194);
        termIndexList[614] = new TermIndexList("ra", 152194);
        termIndexList[615] = new TermIndexList("re", 152785);
        termIndexList[616] = new TermIndexList("rh", 153578);
        termIndexList[617] = new TermIndexList("ri", 153594);
        termIndexList[618] = new TermIndexList("ro", 153724);
        termIndexList[619] = new TermIndexList("ru", 153952);
        termIndexList[620] = new TermIndexList("s", 154284);
        termIndexList[621] = new TermIndexList("sa", 154284);
        termIndexList[622] = new TermIndexList("sb", 155357);
        termIndexList[623] = new TermIndexList("sc", 155391);
        termIndexList[624] = new TermIndexList("sd", 155475);
        termIndexList[625] = new TermIndexList("se", 155480);
        termIndexList[626] = new TermIndexList("sf", 158257);
        termIndexList[627] = new TermIndexList("sh", 158258);
        termIndexList[628] = new TermIndexList("si", 158356);
        termIndexList[629] = new TermIndexList("sk", 159306);
        termIndexList[630] = new TermIndexList("sl", 159377);
        termIndexList[631] = new TermIndexList("sm", 159427);
        termIndexList[632] = new TermIndexList("sn", 159445);
        termIndexList[633] = new TermIndexList("so", 159469);
        termIndexList[634] = new TermIndexList("sp", 159692);
        termIndexList[635] = new TermIndexList("sq", 159896);
        termIndexList[636] = new TermIndexList("sr", 159906);
        termIndexList[637] = new TermIndexList("ss", 159911);
        termIndexList[638] = new TermIndexList("st", 159912);
        termIndexList[639] = new TermIndexList("su", 160278);
        termIndexList[640] = new TermIndexList("sw", 161083);
        termIndexList[641] = new TermIndexList("sy", 161139);
        termIndexList[642] = new TermIndexList("t", 161197);
        termIndexList[643] = new TermIndexList("t ", 161197);
        termIndexList[644] = new TermIndexList("ta", 161198);
        termIndexList[645] = new TermIndexList("tb", 162551);
        termIndexList[646] = new TermIndexList("td", 162552);
        termIndexList[647] = new TermIndexList("te", 162899);
        termIndexList[648] = new TermIndexList("th", 165090);
        termIndexList[649] = new TermIndexList("ti", 165141);
        termIndexList[650] = new TermIndexList("tk", 165899);
        termIndexList[651] = new TermIndexList("to", 165900);
        termIndexList[652] = new TermIndexList("tp", 166183);
        termIndexList[653] = new TermIndexList("tr", 166184);
        termIndexList[654] = new TermIndexList("ts", 166468);
        termIndexList[655] = new TermIndexList("tu", 166471);
        termIndexList[656] = new TermIndexList("tv", 167110);
        termIndexList[657] = new TermIndexList("tw", 167113);
        termIndexList[658] = new TermIndexList("ty", 167128);
        termIndexList[659] = new TermIndexList("u", 167136);
        termIndexList[660] = new TermIndexList("ua", 167136);
        termIndexList[661] = new TermIndexList("ub", 167203);
        termIndexList[662] = new TermIndexList("uc", 167224);
        termIndexList[663] = new TermIndexList("ud", 167248);
        termIndexList[664] = new TermIndexList("uf", 167327);
        termIndexList[665] = new TermIndexList("ug", 167329);
        termIndexList[666] = new TermIndexList("uh", 167333);
        termIndexList[667] = new TermIndexList("ui", 167335);
        termIndexList[668] = new TermIndexList("uj", 167336);
        termIndexList[669] = new TermIndexList("uk", 167379);
        termIndexList[670] = new TermIndexList("ul", 167417);
        termIndexList[671] = new TermIndexList("um", 167492);
        termIndexList[672] = new TermIndexList("un", 167578);
        termIndexList[673] = new TermIndexList("up", 168042);
        termIndexList[674] = new TermIndexList("ur", 168102);
        termIndexList[675] = new TermIndexList("us", 168158);
        termIndexList[676] = new TermIndexList("ut", 168233);
        termIndexList[677] = new TermIndexList("uv", 168293);
        termIndexList[678] = new TermIndexList("ux", 168294);
        termIndexList[679] = new TermIndexList("uz", 168296);
        termIndexList[680] = new TermIndexList("v", 168297);
        termIndexList[681] = new TermIndexList("va", 168297);
        termIndexList[682] = new TermIndexList("ve", 168378);
        termIndexList[683] = new TermIndexList("vi", 168488);
        termIndexList[684] = new TermIndexList("vo", 168603);
        termIndexList[685] = new TermIndexList("vs", 168660);
        termIndexList[686] = new TermIndexList("vu", 168662);
        termIndexList[687] = new TermIndexList("w", 168677);
        termIndexList[688] = new TermIndexList("wa", 168677);
        termIndexList[689] = new TermIndexList("wc", 169145);
        termIndexList[690] = new TermIndexList("we", 169146);
        termIndexList[691] = new TermIndexList("wh", 169181);
        termIndexList[692] = new TermIndexList("wi", 169215);
        termIndexList[693] = new TermIndexList("wk", 169302);
        termIndexList[694] = new TermIndexList("wo", 169303);
        termIndexList[695] = new TermIndexList("wr", 169324);
        termIndexList[696] = new TermIndexList("wu", 169333);
        termIndexList[697] = new TermIndexList("wy", 169334);
        termIndexList[698] = new TermIndexList("x", 169336);
        termIndexList[699] = new TermIndexList("x ", 169336);
        termIndexList[700] = new TermIndexList("xa", 169337);
        termIndexList[701] = new TermIndexList("xe", 169341);
        termIndexList[702] = new TermIndexList("xi", 169348);
        termIndexList[703] = new TermIndexList("xm", 169350);
        termIndexList[704] = new TermIndexList("xy", 169351);
        termIndexList[705] = new TermIndexList("y", 169353);
        termIndexList[706] = new TermIndexList("y ", 169353);
        termIndexList[707] = new TermIndexList("ya", 169354);
        termIndexList[708] = new TermIndexList("ye", 169473);
        termIndexList[709] = new TermIndexList("yg", 169480);
        termIndexList[710] = new TermIndexList("yi", 173156);
        termIndexList[711] = new TermIndexList("yo", 173157);
        termIndexList[712] = new TermIndexList("yt", 173175);
        termIndexList[713] = new TermIndexList("yu", 173176);
        termIndexList[714] = new TermIndexList("z", 173192);
        termIndexList[715] = new TermIndexList("z ", 173192);
        termIndexList[716] = new TermIndexList("za", 173194);
        termIndexList[717] = new TermIndexList("ze", 173232);
        termIndexList[718] = new TermIndexList("zi", 173246);
        termIndexList[719] = new TermIndexList("zl", 173263);
        termIndexList[720] = new TermIndexList("zo", 173264);
        termIndexList[721] = new TermIndexList("zu", 173292);
        termIndexList[722] = new TermIndexList("zy", 173296);
        // This one-character entry ends the range of z, the second block's last one-letter entry
        // at index 714, at id 173299.
        termIndexList[723] = new TermIndexList("\u200b", 173299);
        termIndexList[724] = new TermIndexList("\u200b\u200b", 173299);
        // The search loops stop before index 725, so this prefix is never matched; it only
        // supplies the exclusive upper bound 173308 for the entry at index 724.
        termIndexList[725] = new TermIndexList("**", 173308);

        SharedClass.appendLog("db index");
    }

    /**
     * Returns the mapped simplified code for a four-digit hex key, or the key itself when the map
     * has no entry, so unmapped characters pass through unchanged.
     */
    public String convertTradToSimpChinese(String soFar) {
        return chineseWordMap.containsKey(soFar) ? chineseWordMap.get(soFar) : soFar;

    }

    /**
     * Maps each UTF-16 char through chineseWordMap by its hex code. Before loadDictionary has run
     * the map is empty, so every char comes back unchanged.
     */
    public String tradToSimpChinese(String hanPart) {
        char[] ch = hanPart.toCharArray();
        StringBuilder sb = new StringBuilder(ch.length);
        for (int i = 0; i < ch.length; i++) {
            // OR-ing with 0x10000 and dropping the leading digit pads the code to four hex digits:
            // A is 0x41, 0x10041 becomes 10041 and then 0041, which stays 0041 when unmapped and
            // is parsed back to A.
            String hex = Integer.toHexString(ch[i] | 0X10000).substring(1).toUpperCase();
            sb.append(Character.toChars(Integer.parseInt(convertTradToSimpChinese(hex), 16))[0]);
        }
        return sb.toString();
    }

    /**
     * Translates an id found in migrationList into its wordList_id, and returns an empty string
     * when that id has no row.
     */
    public String migrateOldFavorite(String id) {
        String queryString = "SELECT wordList_id FROM migrationList WHERE _id = ?;";
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{id});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String newId = cursor.getString(0);
            cursor.close();
            return newId;
        }
        cursor.close();
        return "";
    }

    /**
     * Builds a short preview of one word. The first key, WORD_KEY, holds the word and then its id
     * as text. Each later key is the first sense of one of the first RANDOM_LIMIT parts, mapped to
     * the usage labels of the parts that share that sense. For two parts, one with senses d1 and
     * d1b and one with sense d2, the keys are WORD_KEY, d1 and d2, in that order.
     */
    public LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word) {
        LinkedHashMap<String, ArrayList<String>> defMap = new LinkedHashMap<String, ArrayList<String>>();
        defMap.put("WORD_KEY", new ArrayList<String>());
        defMap.get("WORD_KEY").add(word);
        defMap.get("WORD_KEY").add("" + id);
        String queryString = "SELECT posTypes, explanations FROM indWordList WHERE indWordList._id = " + id + " ;";
        // Only the id chooses the table, through isEnglish, so a word and id from different tables
        // read the id's table.
        if (isEnglish(id)) {
            queryString = "SELECT posTypes, explanations FROM engWordList WHERE engWordList._id = " + id + " ;";
        }
        Cursor cursor = myDataBase.rawQuery(queryString, null);

        String definition = "";

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String defs = cursor.getString(1);
                String posTypes = cursor.getString(0);
                if (defs.trim().length() > 0 && posTypes.length() > 0) {
                    String[] defArray = defs.split(POS_DELIMILTER);
                    String[] posTypesArray = posTypes.split(POS_DELIMILTER);
                    // Parts pair up by position across the two columns, so a row whose columns
                    // split into different counts is skipped whole.
                    if (defArray.length == posTypesArray.length) {
                        for (int i = 0; i < Math.min(RANDOM_LIMIT, posTypesArray.length); i++) {
                            String thePosCode = posTypesArray[i].trim();
                            String theDef = defArray[i].trim();
                            // A blank code or blank explanation skips only that part, and the part
                            // still counts toward the RANDOM_LIMIT parts read.
                            if (thePosCode.length() == 0 || theDef.length() == 0) {
                                continue;
                            }
                            // The stored part-of-speech code is decoded with the word id as input,
                            // then turned into a display label through SharedClass.wordUsageType.
                            String result = SharedClass.wordUsageType(myContext, StringDecrypter.decryptEncryptedCode(thePosCode, id));
                            String[] defs1 = theDef.split(DEF_DELIMILTER);
                            // Only the first DEF_DELIMILTER sense of each part becomes a key;
                            // later senses of the same part are ignored.
                            definition = defs1[0];
                            if (!isEnglish(id)) {
                                definition = modifyTheDefinition(definition);
                            }
                            if (!defMap.containsKey(definition)) {
                                defMap.put(definition, new ArrayList<String>());
                            }
                            // Labels stay unique per key, so two parts with the same first sense
                            // and the same label add that label only once.
                            if (!defMap.get(definition).contains(result)) {
                                defMap.get(definition).add(result);
                            }

                        }
                    }
                }

            } while (cursor.moveToNext());
        }

        cursor.close();

        return defMap;
    }

    /**
     * Picks one random row with isSelectable = 1 and returns getSelectedDefinition for it. The
     * lang value eng or ind fixes the table, and any other value picks either table with even
     * odds. An empty map means the chosen table had no selectable row.
     */
    public LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang) {
        LinkedHashMap<String, ArrayList<String>> defMap = new LinkedHashMap<String, ArrayList<String>>();

        // ORDER BY RANDOM() LIMIT 1 leaves the random choice of row to SQLite.
        String queryString = "SELECT _id, displayWord FROM indWordList WHERE isSelectable = 1 ORDER BY RANDOM() LIMIT 1;";
        if (lang.equals("eng")) {
            queryString = "SELECT _id, displayWord FROM engWordList WHERE isSelectable = 1 ORDER BY RANDOM() LIMIT 1;";
        } else if (!lang.equals("ind")) {
            Random random = new Random();
            if (random.nextInt(2) == 1) {
                queryString = "SELECT _id, displayWord FROM engWordList WHERE isSelectable = 1 ORDER BY RANDOM() LIMIT 1;";
            }
        }
        Cursor cursor = myDataBase.rawQuery(queryString, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                String word = cursor.getString(1);
                // The id is read as text and parsed, then passed on, so getSelectedDefinition
                // picks its table again from this number through isEnglish.
                int id = Integer.parseInt(cursor.getString(0));
                cursor.close();
                return getSelectedDefinition(id, word);
            }
        }
        cursor.close();

        return defMap;
    }

    /**
     * Looks up displayWord for a numeric id string. Blank input gives an empty string, a
     * non-numeric id throws NumberFormatException from parseInt before any query, and an id with
     * no row comes back as the id text itself.
     */
    public String getWordById(String id) {
        if (id.trim().length() == 0) {
            return "";
        }

        String queryString = "SELECT displayWord FROM indWordList WHERE _id=" + id + ";";
        if (MyDBHelper.isEnglish(Integer.parseInt(id))) {
            queryString = "SELECT displayWord FROM engWordList WHERE _id=" + id + ";";
        }
        Cursor cursor = myDataBase.rawQuery(queryString, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                String wordList = cursor.getString(0);
                cursor.close();
                return wordList;
            }
        }
        cursor.close();
        return id;

    }

    /**
     * Normalizes the input and returns the highest matching word id from either table, or 0 when
     * nothing matches. isEnglish(0) is true, so a caller must test for 0 before picking a table
     * from the result.
     */
    public int getIdByWord(String word) {
        // Each pair of spaces becomes one in a single pass, so three spaces become two. Hyphens
        // and periods are then removed and the text is trimmed and lowercased, so Ice-Cream. gives
        // icecream.
        String finalWord = word.replaceAll("  ", " ");
        finalWord = finalWord.replaceAll("-|\\.", "");
        finalWord = finalWord.trim();
        finalWord = finalWord.toLowerCase();
        if (finalWord.length() > 0) {
            // Matches indexWord in both tables in one UNION. ORDER BY id DESC puts the highest id
            // first, so an engWordList id at or above ENGLISH_START wins over any indWordList id
            // for the same index word.
            String queryString = "SELECT (indWordList._id) AS id FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
            Cursor cursor = myDataBase.rawQuery(queryString, new String[]{finalWord, finalWord});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    {
                        int id = cursor.getInt(0);
                        cursor.close();
                        return id;
                    }
                }
                cursor.close();
            }
            // Fallback used only when no index word matches: exact displayWord equality in
            // indWordList, still preferring the highest id.
            queryString = "SELECT (indWordList._id) AS id FROM indWordList WHERE displayWord = ?  ORDER BY id DESC";
            cursor = myDataBase.rawQuery(queryString, new String[]{finalWord});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    {
                        int id = cursor.getInt(0);
                        cursor.close();
                        return id;
                    }
                }
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Decides the table from the id alone: 83793 is indWordList, 83794 is engWordList, and 0 or
     * any negative id also counts as engWordList.
     */
    public static boolean isEnglish(int id) {
        if (id <= 0) {
            return true;
        }
        if (id >= ENGLISH_START) {
            return true;
        }
        return false;
    }

    /**
     * Collects prefix suggestions for headword from both tables and returns them as one sorted
     * suggest group, followed by a cache group from SharedClass when that group has entries. An
     * empty group is left out, so the array holds zero, one or two elements.
     */
    public SearchResults[] searchForSuggestions(String headword, boolean hasCache, boolean hasResult) {
        // Lowercases, trims, collapses runs of spaces, drops colons and appends %, so the LIKE
        // queries below match on a prefix: Bu gives bu%.
        String editText = headword.toLowerCase().trim().replaceAll(" +", " ").replace(":", "") + "%";
        String editTextSub = "";
        // The first two characters select a two-letter prefix unless the second is % or _, both
        // LIKE wildcards. The input b gives b%, whose second char is %, so only b is used; b_x
        // also falls back to b.
        if (editText.length() > 1 && !(("" + editText.charAt(1)).equals("%")) && !(("" + editText.charAt(1)).equals("_"))) {
            editTextSub = editText.substring(0, 2);
        } else if (editText.length() > 0) {
            editTextSub = editText.substring(0, 1);
        }
        // Bounds of the indexWordList id range for each block. They stay -1 when no prefix entry
        // matches, and a range from -1 up to -1 makes the matching query return no rows.
        int idASmallerThan = -1;
        int idAGreaterThanOrEqual = -1;
        int idBSmallerThan = -1;
        int idBGreaterThanOrEqual = -1;

        //************************ english ************************
        for (int i = ENG_IDX_START; i < IND_IDX_START; i++) {
            // Finds the prefix in the first block: for bu, entry 40 gives the start 10465 and
            // entry 41 gives the exclusive end 11099.
            if (editTextSub.equals(termIndexList[i].getIndexWord())) {
                idAGreaterThanOrEqual = termIndexList[i].getIndexListId();
                // A one-letter prefix shares its id with its first two-letter entry, so its range
                // runs to the next one-letter entry instead. b at 29 starts at 5606, skips b/ and
                // the two-letter entries, and ends at c, 11199. This scan may reach index 348, the
                // first entry of the other block.
                if (editTextSub.trim().length() == 1) {
                    for (int j = i + 1; j <= IND_IDX_START; j++) {
                        if (termIndexList[j].getIndexWord().length() == 1) {
                            idASmallerThan = termIndexList[j].getIndexListId();
                            break;
                        }
                    }
                } else {
                    // A two-letter prefix ends at the very next entry, whatever its length.
                    // Because i stays below 348, i + 1 is at most 348.
                    idASmallerThan = termIndexList[i + 1].getIndexListId();
                }
                break;
            }
        }
        //************************ bahasa ************************
        for (int i = IND_IDX_START; i < TOTAL_TERM_IDX; i++) {
            // Same lookup over the second block: bu is entry 390, giving the range from 100384 up
            // to 101205. Here the j scan may go as far as index 725.
            if (editTextSub.equals(termIndexList[i].getIndexWord())) {
                idBGreaterThanOrEqual = termIndexList[i].getIndexListId();
                if (editTextSub.trim().length() == 1) {
                    for (int j = i + 1; j <= TOTAL_TERM_IDX; j++) {
                        if (termIndexList[j].getIndexWord().length() == 1) {
                            idBSmallerThan = termIndexList[j].getIndexListId();
                            break;
                        }
                    }
                } else {
                    idBSmallerThan = termIndexList[i + 1].getIndexListId();
                }
                break;
            }
        }

        boolean nothingFound = false;
        // A miss in either block, such as an input beginning with an accented letter, triggers one
        // retry with accents removed. Bounds already found keep their values unless the retry
        // matches again.
        if ((idAGreaterThanOrEqual == -1 && idASmallerThan == -1) || (idBGreaterThanOrEqual == -1 && idBSmallerThan == -1)) {
            nothingFound = true;
        }
        if (nothingFound) {

            // Rebuilds the whole pattern from the accent-free headword, so both LIKE queries use
            // the accent-free text as well, not only the prefix lookup.
            editText = SearchResultList.removeAccents(headword).toLowerCase().trim().replaceAll(" +", " ").replace(":", "") + "%";
            editTextSub = "";
            if (editText.length() > 1 && !(("" + editText.charAt(1)).equals("%")) && !(("" + editText.charAt(1)).equals("_"))) {
                editTextSub = editText.substring(0, 2);
            } else if (editText.length() > 0) {
                editTextSub = editText.substring(0, 1);
            }
            //************************ english ************************
            for (int i = ENG_IDX_START; i < IND_IDX_START; i++) {
                if (editTextSub.equals(termIndexList[i].getIndexWord())) {
                    idAGreaterThanOrEqual = termIndexList[i].getIndexListId();
                    if (editTextSub.trim().length() == 1) {
                        for (int j = i + 1; j <= IND_IDX_START; j++) {
                            if (termIndexList[j].getIndexWord().length() == 1) {
                                idASmallerThan = termIndexList[j].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        idASmallerThan = termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }
            //************************ bahasa ************************
            for (int i = IND_IDX_START; i < TOTAL_TERM_IDX; i++) {
                if (editTextSub.equals(termIndexList[i].getIndexWord())) {
                    idBGreaterThanOrEqual = termIndexList[i].getIndexListId();
                    if (editTextSub.trim().length() == 1) {
                        for (int j = i + 1; j <= TOTAL_TERM_IDX; j++) {
                            if (termIndexList[j].getIndexWord().length() == 1) {
                                idBSmallerThan = termIndexList[j].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        idBSmallerThan = termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }

        }
        SharedClass.appendLog(editText + " " + idAGreaterThanOrEqual + " " + idBGreaterThanOrEqual);

        ArrayList<SearchResults> finalResults = new ArrayList<SearchResults>();
        //eng
        String queryString = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        // The id range keeps the LIKE scan inside one prefix bucket of indexWordList, and DISTINCT
        // folds index words that lead to the same id and display word.
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + idAGreaterThanOrEqual, "" + idASmallerThan, editText, "" + SUGGEST_LIMIT});

        ArrayList<SearchResultList> suggestList = new ArrayList<SearchResultList>();

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    String displayWord;
                    int id;
                    do {
                        displayWord = cursor.getString(1);
                        id = cursor.getInt(0);
                        // The accent-free form is stored as the pinyin field; the comparator sorts
                        // on it right after the match position.
                        String pinyin = SearchResultList.removeAccents(displayWord);
                        // A word longer than the raw headword gets the position of the accent-free
                        // headword inside it, 0 for a prefix match. With headword bu, buku gets 0,
                        // while bu itself is not longer and gets -1, so it sorts ahead.
                        if (displayWord.trim().length() > headword.length()) {
                            suggestList.add(new SearchResultList(id, displayWord, pinyin, "",
                                    pinyin.toLowerCase().indexOf(SearchResultList.removeAccents(headword).toLowerCase())));
                        } else {
                            // -1 marks a word no longer than the input
                            suggestList.add(new SearchResultList(id, displayWord, pinyin, "", -1));
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }

        //ind
        queryString = "SELECT DISTINCT(indWordList._id), indWordList.displayWord FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        // Second query, with the same pattern and limit, over the second block's range in
        // indWordList. Its rows go into the same list before the sort, so the two tables end up
        // interleaved.
        cursor = myDataBase.rawQuery(queryString, new String[]{"" + idBGreaterThanOrEqual, "" + idBSmallerThan, editText, "" + SUGGEST_LIMIT});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    String displayWord;
                    int id;
                    do {
                        displayWord = cursor.getString(1);
                        id = cursor.getInt(0);
                        String pinyin = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > headword.length()) {
                            suggestList.add(new SearchResultList(id, displayWord, pinyin, "",
                                    pinyin.toLowerCase().indexOf(SearchResultList.removeAccents(headword).toLowerCase())));
                        } else {
                            suggestList.add(new SearchResultList(id, displayWord, pinyin, "", -1));
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        //match position first, then alphabetical, then length
        Collections.sort(suggestList, new Comparator<SearchResultList>() {
            // Sorts ascending by the stored match position, then case-insensitively by pinyin,
            // then by displayWord, then by the lengths of both. It returns 0 only when every one
            // of these ties.
            @Override
            public int compare(final SearchResultList object1, final SearchResultList object2) {
                if (object1.getCount() > object2.getCount()) {
                    return 1;
                } else if (object1.getCount() < object2.getCount()) {
                    return -1;
                } else if (object1.getPinyin().toLowerCase().compareTo(object2.getPinyin().toLowerCase()) > 0) {
                    return 1;
                } else if (object1.getPinyin().toLowerCase().compareTo(object2.getPinyin().toLowerCase()) < 0) {
                    return -1;
                } else if (object1.getDisplayWord().toLowerCase().compareTo(object2.getDisplayWord().toLowerCase()) > 0) {
                    return 1;
                } else if (object1.getDisplayWord().toLowerCase().compareTo(object2.getDisplayWord().toLowerCase()) < 0) {
                    return -1;
                } else if (object1.getPinyin().length() > object2.getPinyin().length()) {
                    return 1;
                } else if (object1.getPinyin().length() < object2.getPinyin().length()) {
                    return -1;
                } else if (object1.getDisplayWord().length() > object2.getDisplayWord().length()) {
                    return 1;
                } else if (object1.getDisplayWord().length() < object2.getDisplayWord().length()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        if (suggestList.size() > 0) {
            finalResults.add(new SearchResults("suggest", suggestList));
        }
        // Cache entries are looked up with the original headword and are not sorted with the
        // suggestions; they form a separate group after them.
        ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(myContext, headword);
        if (onlineCacheList.size() > 0) {
            finalResults.add(new SearchResults("cache", onlineCacheList));
        }

        return finalResults.toArray(new SearchResults[finalResults.size()]);
    }

    /**
     * Maps the word's displayWord to the first DEF_DELIMILTER sense of each non-blank
     * POS_DELIMILTER part, without repeats. Unlike isEnglish, the test here is only id <
     * ENGLISH_START, so 0 and negative ids read indWordList. An id with no row gives an empty map.
     */
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String selectedLetter) {
        HashMap<String, ArrayList<String>> definitions = new HashMap<String, ArrayList<String>>();

        String queryString = "SELECT displayWord,  explanations FROM indWordList WHERE _id = ?;";
        if (id < ENGLISH_START) {
            queryString = "SELECT displayWord,  explanations FROM indWordList WHERE _id = ?;";
        } else {
            queryString = "SELECT displayWord,  explanations, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
        }

        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    String key;
                    do {
                        key = cursor.getString(0);

                        String value = cursor.getString(1);
                        // A row with a blank explanations column adds no key at all, so the map
                        // stays empty for it.
                        if (value.trim().length() > 0) {
                            definitions.put(key, new ArrayList<String>());
                            ArrayList<String> definitionsArrayList = definitions.get(key);

                            String[] defs = value.split(POS_DELIMILTER);
                            String definitionWord;
                            for (String theDef : defs) {
                                if (theDef.trim().length() != 0) {
                                    definitionWord = theDef.split(DEF_DELIMILTER)[0];
                                    if (!isEnglish(id)) {
                                        definitionWord = modifyTheDefinition(definitionWord);
                                    }
                                    if (!definitionsArrayList.contains(definitionWord)) {
                                        definitionsArrayList.add(definitionWord);
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return definitions;
    }

    /**
     * Returns word plus two more keys, US_chsWord and UK_pinyin. For engWordList ids these hold
     * the decrypted US_phonetic and UK_phonetic columns; for indWordList ids they hold empty
     * strings. An id with no row gives an empty map.
     */
    public HashMap<String, String> getBasicInfoForWord(int id) {
        HashMap<String, String> info = new HashMap<String, String>();

        String queryString = "SELECT displayWord FROM indWordList WHERE _id = ?;";
        if (isEnglish(id)) {
            queryString = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
        }
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    do {
                        info.put("word", cursor.getString(0));

                        if (isEnglish(id)) {
                            info.put("US_chsWord", StringDecrypter.decrypt(cursor.getString(1)));
                            info.put("UK_pinyin", StringDecrypter.decrypt(cursor.getString(2)));
                        } else {
                            info.put("US_chsWord", "");
                            info.put("UK_pinyin", "");
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return info;
    }

    /**
     * Lists the distinct explainOrder values that have example rows for the word, in the order
     * SQLite returns them. A value from this list can be passed to getExampleSentence to fetch the
     * sentences of one explanation.
     */
    public ArrayList<Integer> getExplanationOrderForWord(int id, String selectedLetter) {
        ArrayList<Integer> definitionOrder = new ArrayList<Integer>();

        String queryString = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";

        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    int key;
                    do {
                        key = cursor.getInt(0);

                        if (!definitionOrder.contains(key)) {
                            definitionOrder.add(key);
                        }

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return definitionOrder;
    }

    /**
     * Returns its argument unchanged, so the non-English paths that call it produce the same text
     * as the English paths.
     */
    private String modifyTheDefinition(String definitionWord) {
        return definitionWord;
    }

    /**
     * Groups every sense of a word under its usage label, in the order the labels first appear.
     * Each entry is counter|sense, where counter numbers the senses across the whole word in
     * stored order, so a caller can recover that order after grouping. A sense repeated under one
     * label is dropped but still uses up its counter value.
     */
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id) {
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<String, ArrayList<String>>();

        String queryString = "SELECT posTypes, explanations  FROM indWordList WHERE _id = ?;";
        if (isEnglish(id)) {
            queryString = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        }

        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    String posTypes;
                    int counter = 0;
                    do {
                        String defs = cursor.getString(1);
                        posTypes = cursor.getString(0);
                        if (defs.trim().length() > 0 && posTypes.length() > 0) {
                            String[] defArray = defs.split(POS_DELIMILTER);
                            String[] posTypesArray = posTypes.split(POS_DELIMILTER);
                            if (defArray.length == posTypesArray.length) {
                                for (int i = 0; i < posTypesArray.length; i++) {
                                    String thePosCode = posTypesArray[i].trim();
                                    String theDef = defArray[i].trim();
                                    if (thePosCode.length() == 0 || theDef.length() == 0) {
                                        continue;
                                    }
                                    String result = SharedClass.wordUsageType(myContext, StringDecrypter.decryptEncryptedCode(thePosCode, id));
                                    // Any non-empty label first inserts an empty-string key, so
                                    // once any part is read the empty key is always the first key
                                    // of the LinkedHashMap. Senses whose label is empty go under
                                    // that same key.
                                    if (result.length() > 0) {
                                        if (!definitions.containsKey("")) {
                                            definitions.put("", new ArrayList<String>());
                                        }
                                    }
                                    if (!definitions.containsKey(result)) {
                                        definitions.put(result, new ArrayList<String>());
                                    }
                                    ArrayList<String> theList = definitions.get(result);
                                    String[] defs1 = theDef.split(DEF_DELIMILTER);
                                    for (int j = 0; j < defs1.length; j++) {
                                        String theDef1 = defs1[j];

                                        // For part n. with senses a and b and part v. with sense
                                        // a, the result is the empty key with no entries, then n.
                                        // with 1|a and 2|b, then v. with 3|a. The duplicate check
                                        // is per label, so a appears under both.
                                        counter++;
                                        boolean defExists = false;
                                        if (!isEnglish(id)) {
                                            theDef1 = modifyTheDefinition(theDef1);
                                        }
                                        // entries are stored as "counter|definition"
                                        for (String str : theList) {
                                            // Takes the text between the first and second bar,
                                            // which is the whole sense as long as the sense
                                            // contains no bar of its own.
                                            String str1 = str.split("\\|")[1];
                                            if (str1.equals(theDef1)) {
                                                defExists = true;
                                                break;
                                            }
                                        }
                                        if (!defExists) {
                                            theList.add(counter + "|" + theDef1);
                                        }
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return definitions;
    }

    /**
     * Only engWordList ids carry grammar; any other id returns an empty map without a query. The
     * grammars column is decrypted as a whole before splitting, while each grammarTypes code is
     * decoded separately with the word id.
     */
    public LinkedHashMap<String, String> getGrammarById(int id) {
        LinkedHashMap<String, String> definitions = new LinkedHashMap<String, String>();

        if (!isEnglish(id)) {
            return definitions;
        }

        String queryString = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                do {
                    String grammarTypes = cursor.getString(0);
                    String grammars = StringDecrypter.decrypt(cursor.getString(1));

                    if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {
                        String[] grammarTypesArray = grammarTypes.split(POS_DELIMILTER);
                        String[] grammarsArray = grammars.split(POS_DELIMILTER);
                        if (grammarTypesArray.length == grammarsArray.length) {
                            for (int i = 0; i < grammarTypesArray.length; i++) {
                                String thegrammarTypesCode = grammarTypesArray[i].trim();
                                String thegrammars = grammarsArray[i].trim();
                                if (thegrammarTypesCode.length() == 0 || thegrammars.length() == 0) {
                                    continue;
                                }
                                String grammar = SharedClass.grammarType(StringDecrypter.decryptEncryptedCode(thegrammarTypesCode, id));
                                // Values with the same decoded grammar label are joined with a
                                // comma and space, so x and y under one label become x, y.
                                if (definitions.containsKey(grammar)) {
                                    definitions.put(grammar, definitions.get(grammar) + ", " + thegrammars);
                                } else {
                                    definitions.put(grammar, thegrammars);
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return definitions;
    }

    /**
     * Only indWordList ids have these columns; an engWordList id returns an empty map without a
     * query. Each value is keyed by its decoded type, and a later part with the same type replaces
     * the earlier value.
     */
    public LinkedHashMap<String, String> getChiDefById(int id) {
        LinkedHashMap<String, String> definitions = new LinkedHashMap<String, String>();

        if (isEnglish(id)) {
            return definitions;
        }

        String queryString = "SELECT chiDefTypes, chiDefinitions  FROM indWordList WHERE _id = ? ";
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + id});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                do {
                    String chiDefTypes = cursor.getString(0);
                    String chiDefinitions = cursor.getString(1);

                    if (chiDefTypes.trim().length() > 0 && chiDefinitions.length() > 0) {
                        String[] chiDefTypesArray = chiDefTypes.split(POS_DELIMILTER);
                        String[] chiDefinitionsArray = chiDefinitions.split(POS_DELIMILTER);
                        if (chiDefTypesArray.length == chiDefinitionsArray.length) {
                            for (int i = 0; i < chiDefTypesArray.length; i++) {
                                String thechiDefTypesCode = chiDefTypesArray[i].trim();
                                String thechiDefinitions = chiDefinitionsArray[i].trim();
                                if (thechiDefTypesCode.length() == 0 || thechiDefinitions.length() == 0) {
                                    continue;
                                }
                                String chiDefType = SharedClass.chiDefType(StringDecrypter.decryptEncryptedCode(thechiDefTypesCode, id));
                                thechiDefinitions = modifyTheDefinition(thechiDefinitions);
                                // Type c gets a space after each comma, so a,b becomes a, b; other
                                // types keep their text as stored.
                                if (chiDefType.equals("c")) {
                                    definitions.put(chiDefType, thechiDefinitions.replace(",", ", "));
                                } else {
                                    definitions.put(chiDefType, thechiDefinitions);
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return definitions;
    }

    /**
     * An explainOrder of 0 asks for the sentences of every explanation of the word.
     */
    public ArrayList<ExampleSentenceList> getExampleSentence(int wordlist_id, String query, boolean hasMore) {
        return getExampleSentence(wordlist_id, query, hasMore, 0);
    }

    /**
     * Returns example sentence pairs for a word, with each translation decrypted. hasMore caps the
     * query at 4 rows, and a non-zero explainOrder restricts it to that explanation.
     */
    public ArrayList<ExampleSentenceList> getExampleSentence(int wordlist_id, String query, boolean hasMore, int explainOrder) {
        ArrayList<ExampleSentenceList> example = new ArrayList<ExampleSentenceList>();

        String limit = "";
        if (hasMore) {
            limit = " LIMIT 4";
        }

        query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordlist_id + "  " + limit + ";";
        if (explainOrder != 0) {
            query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordlist_id + " AND explainOrder=" + explainOrder + " " + limit + ";";
        }

        Cursor cursor = myDataBase.rawQuery(query, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                do {
                    String sentenceList_english = cursor.getString(0);
                    String sentenceList_translation = StringDecrypter.decrypt(cursor.getString(1));

                    // A row is dropped when either its sentence or its translation equals one
                    // already kept, which removes more than the SQL DISTINCT on the pair does.
                    boolean noDup = true;
                    for (ExampleSentenceList e : example) {
                        if (e.getSentence().equals(sentenceList_english) || e.getTranslation().equals(sentenceList_translation)) {
                            noDup = false;
                            break;
                        }
                    }
                    if (noDup) {
                        example.add(new ExampleSentenceList(sentenceList_english, sentenceList_translation));
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return example;
    }

    /**
     * Lists the indWordList words linked to wordlist_id through relationList, where linkage_id
     * names the related word. Each gets a flattened definition, and hasMore limits the query to 4
     * rows. Any exception ends the work and returns the entries built so far.
     */
    public ArrayList<SearchResultList> getRelatedWords(int wordlist_id, String query, boolean hasMore) {
        ArrayList<SearchResultList> related = new ArrayList<SearchResultList>();
        try {

            query = "SELECT indWordList._id, indWordList.displayWord,  posTypes, explanations FROM relationList, indWordList WHERE relationList.linkage_id = indWordList._id AND relationList.wordList_id = " + wordlist_id + (hasMore ? " LIMIT 4" : "") + ";";

            Cursor cursor = myDataBase.rawQuery(query, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    do {
                        String relationList_wordList_id = cursor.getString(0);
                        String relationList_displayWord = cursor.getString(1);

                        String definition = "";

                        String posTypes = cursor.getString(2);
                        String defs = cursor.getString(3);
                        // Flattens every sense of every part, without repeats, joined with a
                        // semicolon and space: a part with senses a and b plus a part with c gives
                        // a; b; c.
                        if (defs.trim().length() > 0 && posTypes.length() > 0) {

                            List<String> theList = new ArrayList<String>();

                            String[] defArray = defs.split(POS_DELIMILTER);
                            String[] posTypesArray = posTypes.split(POS_DELIMILTER);
                            if (defArray.length == posTypesArray.length) {
                                for (int i = 0; i < posTypesArray.length; i++) {
                                    String thePosCode = posTypesArray[i].trim();
                                    String theDef = defArray[i].trim();
                                    if (thePosCode.length() == 0 || theDef.length() == 0) {
                                        continue;
                                    }
                                    SharedClass.wordUsageType(myContext, StringDecrypter.decryptEncryptedCode(thePosCode, Integer.parseInt(relationList_wordList_id)));

                                    String[] defs1 = theDef.split(DEF_DELIMILTER);
                                    for (int j = 0; j < defs1.length; j++) {
                                        String theDef1 = defs1[j];
                                        if (!theList.contains(theDef1)) {
                                            theList.add(theDef1);
                                            if (definition.length() == 0) {
                                                definition = theDef1;
                                            } else {
                                                definition += "; " + theDef1;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (definition.length() == 0) {
                            posTypes = cursor.getString(0);
                            defs = cursor.getString(1);
                            if (posTypes.trim().length() > 0 && defs.length() > 0) {

                                String[] defArray = defs.split(POS_DELIMILTER);
                                String[] posTypesArray = posTypes.split(POS_DELIMILTER);
                                if (defArray.length == posTypesArray.length) {
                                    for (int i = 0; i < posTypesArray.length; i++) {
                                        String thePosCode = posTypesArray[i].trim();
                                        String theDef = defArray[i].trim();
                                        if (thePosCode.length() == 0 || theDef.length() == 0) {
                                            continue;
                                        }
                                        SharedClass.chiDefType(StringDecrypter.decryptEncryptedCode(thePosCode, Integer.parseInt(relationList_wordList_id)));
                                        theDef = modifyTheDefinition(theDef);
                                        if (definition.length() == 0) {
                                            definition = theDef;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The flattened definition goes in the last constructor argument, next to
                        // the related word's id and display word.
                        related.add(new SearchResultList(Integer.parseInt(relationList_wordList_id), relationList_displayWord, "", "", definition));

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return related;
    }

    /**
     * An enoughString of 0 means every sense is returned.
     */
    public ArrayList<String> getWordDefinitionList(int id) {
        return getWordDefinitionList(id, 0);
    }

    /**
     * Returns a word's senses as plain strings, longest first. enoughString 0 keeps every sense; a
     * positive n keeps only the n-th sense, counted across all parts in stored order. With a first
     * part holding senses x and y and a second holding z, 2 keeps y and 3 keeps z.
     */
    public ArrayList<String> getWordDefinitionList(int id, int enoughString) {
        ArrayList<String> definition = new ArrayList<String>();

        String queryString = "SELECT  explanations FROM indWordList WHERE indWordList._id = " + id + " ;";
        if (isEnglish(id)) {
            queryString = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;";
        }

        Cursor cursor = myDataBase.rawQuery(queryString, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            {
                int counter = 0;
                do {
                    String defs = cursor.getString(0);
                    if (defs.trim().length() > 0) {
                        String[] defArray = defs.split(POS_DELIMILTER);
                        for (int i = 0; i < defArray.length; i++) {
                            String theDef = defArray[i].trim();
                            if (theDef.length() == 0) {
                                continue;
                            }

                            String[] defs1 = theDef.split(DEF_DELIMILTER);
                            for (int j = 0; j < defs1.length; j++) {
                                String theDef1 = defs1[j];

                                // The counter rises for every sense, kept or not. A kept sense
                                // loses each innermost bracket group with its contents, so a (b
                                // (c) d) becomes a (b  d), and run (fast) becomes run before
                                // trimming.
                                counter++;
                                // 0 takes every definition, otherwise only the n-th one
                                if (enoughString == 0 || enoughString == counter) {
                                    // strip parenthesised notes
                                    theDef1 = theDef1.replaceAll("\\([^\\(\\)]*\\)", "");

                                    // indWordList-range senses are kept whole. Other senses are
                                    // split on commas, and a piece longer than one char ending in
                                    // 的 or 地 is also added without that last char, so 快的 yields
                                    // both 快 and 快的.
                                    if (id < ENGLISH_START) {
                                        if (!definition.contains(theDef1.trim())) {
                                            definition.add(theDef1.trim());
                                        }
                                    } else {
                                        String[] defs2 = theDef1.split(",");
                                        for (String s : defs2) {
                                            if (s.trim().length() > 1 && (s.trim().endsWith("的") || s.trim().endsWith("地"))) {
                                                String ss = s.trim().substring(0, s.trim().length() - 1).trim();
                                                if (!definition.contains(ss.trim())) {
                                                    definition.add(ss.trim());
                                                }
                                            }
                                            if (!definition.contains(s.trim())) {
                                                definition.add(s.trim());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        //sort the list by length, longest first
        Collections.sort(definition, new Comparator<String>() {
            // Collections.sort is stable, so strings of equal length keep the order in which they
            // were added.
            @Override
            public int compare(final String object1, final String object2) {
                if (object1.length() > object2.length()) {
                    return -1;
                } else if (object1.length() < object2.length()) {
                    return 1;
                } else {
                    return 0;
                }

            }
        });

        SharedClass.appendLog(enoughString + " " + definition);
        return definition;
    }

    /**
     * Finds words under the same one- or two-letter prefix bucket as word and ranks them by
     * SharedClass.diceCoefficient, highest first. With isEnglish true, the first block's bucket in
     * engWordList is scanned and a candidate needs a score above 0.15 and an equal Soundex code of
     * the accent-free forms. Otherwise the second block's bucket in indWordList is scanned and any
     * score above 0 is kept. An exception returns the list built so far.
     */
    public ArrayList<SearchResultList> getSimilarWordList(String word, boolean isEnglish) {
        ArrayList<SearchResultList> list = new ArrayList<SearchResultList>();
        try {

            String trimmedWord = word.trim().toLowerCase();

            String wordSub = "";
            int idASmallerThan = -1;
            int idAGreaterThanOrEqual = -1;
            int idBSmallerThan = -1;
            int idBGreaterThanOrEqual = -1;
            if (trimmedWord.length() > 0) {
                if (trimmedWord.length() > 1 && !(("" + trimmedWord.charAt(1)).equals("%")) && !(("" + trimmedWord.charAt(1)).equals("_"))) {
                    wordSub = trimmedWord.substring(0, 2);
                } else if (trimmedWord.length() > 0) {
                    wordSub = trimmedWord.substring(0, 1);
                }
                //************************ english ************************
                for (int i = ENG_IDX_START; i < IND_IDX_START; i++) {
                    // Same prefix-to-range lookup as in searchForSuggestions, but with no
                    // accent-free retry, so an unmatched prefix leaves both bounds at -1.
                    if (wordSub.equals(termIndexList[i].getIndexWord())) {
                        idAGreaterThanOrEqual = termIndexList[i].getIndexListId();
                        if (wordSub.trim().length() == 1) {
                            for (int j = i + 1; j <= IND_IDX_START; j++) {
                                if (termIndexList[j].getIndexWord().length() == 1) {
                                    idASmallerThan = termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            idASmallerThan = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
                //************************ bahasa ************************
                for (int i = IND_IDX_START; i < TOTAL_TERM_IDX; i++) {
                    if (wordSub.equals(termIndexList[i].getIndexWord())) {
                        idBGreaterThanOrEqual = termIndexList[i].getIndexListId();
                        if (wordSub.trim().length() == 1) {
                            for (int j = i + 1; j <= TOTAL_TERM_IDX; j++) {
                                if (termIndexList[j].getIndexWord().length() == 1) {
                                    idBSmallerThan = termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            idBSmallerThan = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
                String queryString;
                if (isEnglish) {
                    // Both bounds must be positive, so an unmatched prefix skips the query
                    // entirely. Every word in the bucket is read, since no LIKE pattern narrows
                    // the range.
                    if (idAGreaterThanOrEqual > 0 && idASmallerThan > 0) {
                        queryString = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;";
                        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + idAGreaterThanOrEqual, "" + idASmallerThan});

                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            String word1 = SearchResultList.removeAccents(word);
                            // If soundex throws, the catch leaves the accent-free word itself as
                            // the key, so that word can only pair with a candidate whose key
                            // equals it exactly.
                            try {
                                word1 = soundex.soundex(SearchResultList.removeAccents(word));
                            } catch (Exception et) {
                            }
                            do {
                                String id = cursor.getString(0);
                                String similarWord = cursor.getString(1);
                                double diceCoefficient = SharedClass.diceCoefficient(word, similarWord);
                                String similarWord1 = SearchResultList.removeAccents(similarWord);
                                try {
                                    similarWord1 = soundex.soundex(SearchResultList.removeAccents(similarWord));
                                } catch (Exception et) {
                                }
                                // require both a similar spelling and the same soundex code
                                if (diceCoefficient > 0.15) {
                                    // For bu, every engWordList word indexed between ids 10465 and
                                    // 11099 is scored, and only those passing both tests are
                                    // added.
                                    if (similarWord1.equals(word1)) {
                                        list.add(new SearchResultList(Integer.parseInt(id), similarWord, diceCoefficient));
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                } else {
                    if (idBGreaterThanOrEqual > 0 && idBSmallerThan > 0) {
                        queryString = "SELECT DISTINCT(indWordList._id), indWordList.displayWord FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id ;";
                        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{"" + idBGreaterThanOrEqual, "" + idBSmallerThan});

                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            do {
                                String id = cursor.getString(0);
                                String similarWord = cursor.getString(1);
                                double diceCoefficient = SharedClass.diceCoefficient(word, similarWord);
                                if (diceCoefficient > 0) {
                                    list.add(new SearchResultList(Integer.parseInt(id), similarWord, diceCoefficient));
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                }
            }
            Collections.sort(list, new Comparator<SearchResultList>() {
                @Override
                public int compare(final SearchResultList object1, final SearchResultList object2) {
                    // Highest dice score first; equal scores keep their query order because the
                    // sort is stable.
                    if (object1.getScore() > object2.getScore()) {
                        return -1;
                    } else if (object1.getScore() < object2.getScore()) {
                        return 1;
                    } else {
                        return 0;
                    }

                }
            });
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Resolves word to one dictionary entry, or null. It strips listed punctuation and finds the
     * prefix bucket in each block that lang allows. It then runs the same UNION query with four
     * keys in turn, and the first hit wins, with the highest _id winning inside a query. The
     * result carries the space-collapsed input as its text, not the stored word, plus decrypted
     * phonetics for engWordList ids.
     */
    private SearchResultList getExactMatchComponent(String word, String lang) {
        String spacedWord = word.replaceAll(" +", " ");
        // Deletes punctuation such as ~ - ' . , ! * ( ) brackets, quotes, ? and /, and keeps case
        // and any leading or trailing space in rawWord.
        String rawWord = spacedWord.replaceAll("~|-|'|\\.|,|!|@|#|$|%|^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
        word = rawWord.trim().toLowerCase();
        String wordSub = "";
        int idASmallerThan = -1;
        int idAGreaterThanOrEqual = -1;
        int idBSmallerThan = -1;
        int idBGreaterThanOrEqual = -1;
        // An empty or all-punctuation word skips the prefix lookup, so every bound stays -1 and
        // all four queries below return nothing.
        if (word.length() > 0) {
            if (word.length() > 1) {
                wordSub = word.substring(0, 2);
            } else if (word.length() > 0) {
                wordSub = word.substring(0, 1);
            }
            //************************ english ************************
            if (lang.equals("") || lang.equals(myContext.getString(R.string.lang1))) {
                // lang1 limits the lookup to the first block and lang2 to the second, while an
                // empty lang allows both. A block that is not searched keeps its -1 bounds, which
                // empties its half of the UNION below.
                for (int i = ENG_IDX_START; i < IND_IDX_START; i++) {
                    if (wordSub.equals(termIndexList[i].getIndexWord())) {
                        idAGreaterThanOrEqual = termIndexList[i].getIndexListId();
                        if (wordSub.trim().length() == 1) {
                            for (int j = i + 1; j <= IND_IDX_START; j++) {
                                if (termIndexList[j].getIndexWord().length() == 1) {
                                    idASmallerThan = termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            idASmallerThan = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
            }
            //************************ bahasa ************************
            if (lang.equals("") || lang.equals(myContext.getString(R.string.lang2))) {
                for (int i = IND_IDX_START; i < TOTAL_TERM_IDX; i++) {
                    if (wordSub.equals(termIndexList[i].getIndexWord())) {
                        idBGreaterThanOrEqual = termIndexList[i].getIndexListId();
                        if (wordSub.trim().length() == 1) {
                            for (int j = i + 1; j <= TOTAL_TERM_IDX; j++) {
                                if (termIndexList[j].getIndexWord().length() == 1) {
                                    idBSmallerThan = termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            idBSmallerThan = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
            }
            boolean nothingFound = false;
            // With only one block allowed, the other block's bounds stay -1, so this accent-free
            // retry always runs for lang1 or lang2. It replaces word with the accent-free
            // lowercase form that the later queries use.
            if ((idAGreaterThanOrEqual == -1 && idASmallerThan == -1) || (idBGreaterThanOrEqual == -1 && idBSmallerThan == -1)) {
                nothingFound = true;
            }
            if (nothingFound) {

                word = SearchResultList.removeAccents(rawWord);
                word = word.trim().toLowerCase();
                wordSub = "";
                if (word.length() > 1) {
                    wordSub = word.substring(0, 2);
                } else if (word.length() > 0) {
                    wordSub = word.substring(0, 1);
                }
                //************************ english ************************
                if (lang.equals("") || lang.equals(myContext.getString(R.string.lang1))) {
                    for (int i = ENG_IDX_START; i < IND_IDX_START; i++) {
                        if (wordSub.equals(termIndexList[i].getIndexWord())) {
                            idAGreaterThanOrEqual = termIndexList[i].getIndexListId();
                            if (wordSub.trim().length() == 1) {
                                for (int j = i + 1; j <= IND_IDX_START; j++) {
                                    if (termIndexList[j].getIndexWord().length() == 1) {
                                        idASmallerThan = termIndexList[j].getIndexListId();
                                        break;
                                    }
                                }
                            } else {
                                idASmallerThan = termIndexList[i + 1].getIndexListId();
                            }
                            break;
                        }
                    }
                }
                //************************ bahasa ************************
                if (lang.equals("") || lang.equals(myContext.getString(R.string.lang2))) {
                    for (int i = IND_IDX_START; i < TOTAL_TERM_IDX; i++) {
                        if (wordSub.equals(termIndexList[i].getIndexWord())) {
                            idBGreaterThanOrEqual = termIndexList[i].getIndexListId();
                            if (wordSub.trim().length() == 1) {
                                for (int j = i + 1; j <= TOTAL_TERM_IDX; j++) {
                                    if (termIndexList[j].getIndexWord().length() == 1) {
                                        idBSmallerThan = termIndexList[j].getIndexListId();
                                        break;
                                    }
                                }
                            } else {
                                idBSmallerThan = termIndexList[i + 1].getIndexListId();
                            }
                            break;
                        }
                    }
                }
            }

        }
        //Exact matching
        String queryString = "SELECT engWordList._id  AS _id, US_phonetic, UK_phonetic FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + idAGreaterThanOrEqual + " AND indexWordList._id < " + idASmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT indWordList._id AS _id, '' as US_phonetic, '' as UK_phonetic FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >=  " + idBGreaterThanOrEqual + " AND indexWordList._id < " + idBSmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";

        // The bounds are concatenated in as numbers, and both halves of the UNION take the same
        // key. ORDER BY _id DESC LIMIT 1 keeps the highest id, which favours engWordList ids at or
        // above ENGLISH_START.
        Cursor cursor = myDataBase.rawQuery(queryString, new String[]{rawWord, rawWord});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    int id = cursor.getInt(0);
                    String usPhonetic = "";
                    String ukPhonetic = "";
                    if (isEnglish(id)) {
                        // Phonetics are decrypted only for engWordList ids; the indWordList half
                        // of the UNION selects empty strings for both columns.
                        usPhonetic = StringDecrypter.decrypt(cursor.getString(1));
                        ukPhonetic = StringDecrypter.decrypt(cursor.getString(2));
                    }
                    cursor.close();
                    // The returned text is the input with spaces collapsed and trimmed, not the
                    // word stored in the table, so callers show what was typed.
                    return new SearchResultList(id, spacedWord.trim(), usPhonetic, "", ukPhonetic, "");
                }
            }
            cursor.close();
        }

        //Lower case matching
        queryString = "SELECT engWordList._id  AS _id, US_phonetic, UK_phonetic FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + idAGreaterThanOrEqual + " AND indexWordList._id < " + idASmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT indWordList._id AS _id, '' as US_phonetic, '' as UK_phonetic FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >=  " + idBGreaterThanOrEqual + " AND indexWordList._id < " + idBSmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
        // Second try uses word, the trimmed lowercase form, which is also accent-free when the
        // retry above ran.
        cursor = myDataBase.rawQuery(queryString, new String[]{word, word});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    int id = cursor.getInt(0);
                    String usPhonetic = "";
                    String ukPhonetic = "";
                    if (isEnglish(id)) {
                        usPhonetic = StringDecrypter.decrypt(cursor.getString(1));
                        ukPhonetic = StringDecrypter.decrypt(cursor.getString(2));
                    }
                    cursor.close();
                    return new SearchResultList(id, spacedWord.trim(), usPhonetic, "", ukPhonetic, "");
                }
            }
            cursor.close();
        }

        //Accent-insensitive matching
        queryString = "SELECT engWordList._id  AS _id, US_phonetic, UK_phonetic FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + idAGreaterThanOrEqual + " AND indexWordList._id < " + idASmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT indWordList._id AS _id, '' as US_phonetic, '' as UK_phonetic FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >=  " + idBGreaterThanOrEqual + " AND indexWordList._id < " + idBSmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
        // Third try uses the stripped input with accents removed, keeping its case and any outer
        // spaces.
        String accentlessRawWord = SearchResultList.removeAccents(rawWord);
        cursor = myDataBase.rawQuery(queryString, new String[]{accentlessRawWord, accentlessRawWord});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    int id = cursor.getInt(0);
                    String usPhonetic = "";
                    String ukPhonetic = "";
                    if (isEnglish(id)) {
                        usPhonetic = StringDecrypter.decrypt(cursor.getString(1));
                        ukPhonetic = StringDecrypter.decrypt(cursor.getString(2));
                    }
                    cursor.close();
                    return new SearchResultList(id, spacedWord.trim(), usPhonetic, "", ukPhonetic, "");
                }
            }
            cursor.close();
        }

        //Lower case accent-insensitive matching
        queryString = "SELECT engWordList._id  AS _id, US_phonetic, UK_phonetic FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + idAGreaterThanOrEqual + " AND indexWordList._id < " + idASmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT indWordList._id AS _id, '' as US_phonetic, '' as UK_phonetic FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >=  " + idBGreaterThanOrEqual + " AND indexWordList._id < " + idBSmallerThan + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
        // Last try uses word with accents removed; when all four keys miss, the method returns
        // null.
        String accentlessWord = SearchResultList.removeAccents(word);
        cursor = myDataBase.rawQuery(queryString, new String[]{accentlessWord, accentlessWord});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                {
                    int id = cursor.getInt(0);
                    String usPhonetic = "";
                    String ukPhonetic = "";
                    if (isEnglish(id)) {
                        usPhonetic = StringDecrypter.decrypt(cursor.getString(1));
                        ukPhonetic = StringDecrypter.decrypt(cursor.getString(2));
                    }
                    cursor.close();
                    return new SearchResultList(id, spacedWord.trim(), usPhonetic, "", ukPhonetic, "");
                }
            }
            cursor.close();
        }

        return null;
    }

    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String sentence) {
        // Passes the lang1 resource string, so only the first block is searched.
        return getWordComponents(sentence, myContext.getString(R.string.lang1));
    }

    /**
     * Cuts text into the longest dictionary phrases, greedily from left to right, with one result
     * list per line. Each span from startIndex is tried from the longest, at most
     * MAX_COMBINE_LIMIT tokens, down to a single token. Unmatched single tokens gather into one id
     * 0 entry, which is added before the next match or at the end of the line. analyze_percentage
     * tracks progress, and -1 cancels with partial results.
     */
    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String sentence, String lang) {
        List<List<SearchResultList>> results = new ArrayList<List<SearchResultList>>();

        // Lines break on real newlines, and the regex below also breaks them on the two-character
        // text of a backslash followed by n.
        String[] sentenceArray = sentence.split("\n");
        ArrayList<String> sentenceList = new ArrayList<String>();

        for (String str : sentenceArray) {
            String[] sentenceArray1 = str.split("\\\\n");
            for (String str1 : sentenceArray1) {
                sentenceList.add(str1);
            }
        }

        ArrayList<ArrayList<String>> twoDimenSentenceArray = new ArrayList<ArrayList<String>>();

        for (String str : sentenceList) {
            if (analyze_percentage == -1) {
                break;
            }
            // Tokens split on single spaces, so a double space yields an empty token that still
            // counts toward progress and is tried like a word.
            String[] wordArray = str.split(" ");

            ArrayList<String> wordArrayList = new ArrayList<String>();

            for (String str1 : wordArray) {
                if (analyze_percentage == -1) {
                    break;
                }
                wordArrayList.add(str1);
            }

            twoDimenSentenceArray.add(wordArrayList);
        }

        sentenceList.clear();

        // wordCount, the total number of tokens over all lines, is the denominator of the progress
        // percentage.
        int wordCount = 0;
        for (List<String> l : twoDimenSentenceArray) {
            wordCount += l.size();
        }

        int sqlQueryCounter = 0;
        for (int i = 0; i < twoDimenSentenceArray.size(); i++) {
            if (analyze_percentage == -1) {
                break;
            }
            List<String> sentenceArrayList = twoDimenSentenceArray.get(i);
            // sqlQueryCounter holds the token count of all earlier lines, so the progress keeps
            // adding up from one line to the next.
            if (i > 0) {
                sqlQueryCounter += twoDimenSentenceArray.get(i - 1).size();
            }

            List<SearchResultList> oneSentenceList = new ArrayList<SearchResultList>();
            int lastIndex = sentenceArrayList.size();
            int startIndex = 0;
            //loop from big to small
            String lastOneSearchWords = "";
            // Trace for tokens a b c where only b c matches: limit 3 tries a b c and limit 2 tries
            // a b. Limit 1 tries a alone, which counts as handled, so a is held and startIndex
            // becomes 1. limit then restarts at 3, b c matches, and a is added as an id 0 entry
            // just before it.
            for (int limit = lastIndex; limit > 0; limit--) {
                if (analyze_percentage == -1) {
                    break;
                }
                // Caps the span at MAX_COMBINE_LIMIT tokens: for a 30-token line at startIndex 0,
                // limit drops straight from 30 to 20, then counts down from there.
                if ((limit - startIndex) > MAX_COMBINE_LIMIT) {
                    limit = startIndex + MAX_COMBINE_LIMIT;
                }
                int queryLoop = limit - startIndex;
                String searchWords = "";
                // Each token is wrapped in spaces, so searchWords starts and ends with a space and
                // contains double spaces, which getExactMatchComponent collapses.
                for (int g = startIndex; g < startIndex + queryLoop; g++) {
                    searchWords += " " + sentenceArrayList.get(g) + " ";
                }

                SearchResultList exactMatch = getExactMatchComponent(searchWords, lang);
                // A single token is accepted even without a match. Every pass therefore moves
                // startIndex forward by at least one, so the line always finishes.
                if (exactMatch != null || queryLoop == 1) {

                    // Progress is the share of tokens handled up to limit: with lines of 4 and 6
                    // tokens, reaching limit 3 in the second line gives floor(7 / 10 * 100) = 70.
                    float percent = (float) Math.floor((sqlQueryCounter + limit) * 1.0f / wordCount * 1.0f * 100.0f);
                    // Checked again just before writing, so a cancel that arrives during the
                    // lookup is not overwritten by the new percentage.
                    if (analyze_percentage == -1) {
                        break;
                    }
                    analyze_percentage = percent;
                    if (exactMatch == null) {
                        lastOneSearchWords += searchWords;
                        // At the end of the line the held unmatched tokens are added as one id 0
                        // entry, and the line is done.
                        if (limit == sentenceArrayList.size()) {
                            oneSentenceList.add(new SearchResultList(0, lastOneSearchWords.trim(), "", "", "", ""));
                            break;
                        }
                    } else {
                        // Held unmatched tokens are added first so the entries keep the order of
                        // the text.
                        if (lastOneSearchWords.length() > 0) {
                            oneSentenceList.add(new SearchResultList(0, lastOneSearchWords.trim(), "", "", "", ""));
                            lastOneSearchWords = "";
                        }
                        oneSentenceList.add(exactMatch);
                    }
                    if (limit == sentenceArrayList.size()) {
                        break;
                    }
                    // continue after the matched words, restarting from the longest span
                    startIndex = limit;
                    // Setting limit one past the size cancels out the loop's limit--, so the next
                    // pass starts again from the full line length at the new startIndex.
                    limit = sentenceArrayList.size() + 1;
                }
            }
            results.add(oneSentenceList);
        }

        for (ArrayList<String> l : twoDimenSentenceArray) {
            l.clear();
        }
        twoDimenSentenceArray.clear();

        ArrayList<ArrayList<SearchResultList>> output = new ArrayList<ArrayList<SearchResultList>>();
        for (List<SearchResultList> l : results) {
            // The cast holds because every inner list was created as an ArrayList above.
            output.add((ArrayList<SearchResultList>) l);
        }
        return output;
    }

    /**
     * Callers read this while getWordComponents runs to show progress; it returns -1 after a
     * cancel.
     */
    public float getAnalyzePercentage() {
        return analyze_percentage;
    }

    /**
     * Must be called before a new getWordComponents run that follows a cancel, since a leftover -1
     * would stop the run at once.
     */
    public void resetAnalyzePercentage() {
        analyze_percentage = 0.0f;
    }

    /**
     * Cancels a running getWordComponents: its loops see -1 and return the lines gathered so far.
     */
    public void resetAnalyzePercentage2() {
        analyze_percentage = -1;
    }

}
