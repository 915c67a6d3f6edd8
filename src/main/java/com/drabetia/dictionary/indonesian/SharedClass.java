/*
 * Static helpers with no state beyond two constants: logging to the platform log, code-to-label
 * lookups, a bigram similarity score, and a prefix search over the cached online look-ups. Only
 * wordUsageType and getOnlineCacheList need a Context, for resources and preferences.
 */
package com.drabetia.dictionary.indonesian;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers shared by the app: logging, the labels of the dictionary's codes, word similarity and
 * the cache of online look-ups.
 */
public class SharedClass {

    private static final String TAG = "Dictionary";
    /**
     * SharedPreferences file of the online look-ups: each key is a word, its value the translation.
     */
    public static final String ONLINE_CACHE = "onlineCache";

    public static void appendLog(String text) {
        Log.d(TAG, text);
    }

    public static void appendLog(Exception e) {
        Log.e(TAG, e.toString(), e);
    }

    /**
     * The part-of-speech label of a posTypes code, from the string resource "pos_" + code, or ""
     * for an unknown code.
     */
    public static String wordUsageType(Context context, String code) {
        // getIdentifier returns 0 when no string resource has that name, and that is how an
        // unknown code yields "".
        int resId = context.getResources().getIdentifier("pos_" + code, "string", context.getPackageName());
        return resId == 0 ? "" : context.getString(resId);
    }

    /**
     * The label of a grammarTypes code, or "" for an unknown code.
     */
    public static String grammarType(String code) {
        // A null code throws NullPointerException, because a switch on a String calls its
        // hashCode.
        switch (code) {
            case "pl":
                return "plural";
            case "third":
                return "third person singular";
            case "past":
                return "past tense";
            case "pp":
                return "past participle";
            case "ing":
                return "present participle";
            case "comp":
                return "comparative";
            case "sup":
                return "superlative";
            default:
                return "";
        }
    }

    /**
     * The type name of a chiDefTypes code: "c" for "syn", a comma-separated list of synonyms, "d" for
     * "def", a definition in Indonesian, and "" for an unknown code.
     */
    public static String chiDefType(String code) {
        switch (code) {
            case "syn":
                return "c";
            case "def":
                return "d";
            default:
                return "";
        }
    }

    /**
     * Sørensen–Dice coefficient of the two words' character bigrams, ignoring case: twice the
     * shared bigrams over all bigrams, from 0 to 1.
     */
    public static double diceCoefficient(String a, String b) {
        ArrayList<String> bigramsA = bigrams(a.toLowerCase());
        ArrayList<String> bigramsB = bigrams(b.toLowerCase());
        int total = bigramsA.size() + bigramsB.size();
        // Words under two characters have no bigrams, so two such words return 0 here instead of
        // dividing by zero.
        if (total == 0) {
            return 0;
        }
        int shared = 0;
        for (String bigram : bigramsA) {
            // Removing each match from B means a bigram repeated in A counts only as often as it
            // occurs in B; for example, "aaa" against "aa" shares one.
            if (bigramsB.remove(bigram)) {
                shared++;
            }
        }
        // Example: "aple" gives ap, pl, le and "apple" gives ap, pp, pl, le, so the score is 2 × 3
        // shared over 7 bigrams, about 0.857.
        return 2.0 * shared / total;
    }

    private static ArrayList<String> bigrams(String word) {
        ArrayList<String> list = new ArrayList<String>();
        // The loop stops one short of the end, so an n-character word gives n-1 bigrams.
        for (int i = 0; i + 1 < word.length(); i++) {
            list.add(word.substring(i, i + 2));
        }
        return list;
    }

    /**
     * The cached online look-ups whose word begins with the typed text, in alphabetical order,
     * each with id 0 and its translation as the definition.
     */
    public static ArrayList<SearchResultList> getOnlineCacheList(Context context, String headword) {
        ArrayList<SearchResultList> list = new ArrayList<SearchResultList>();
        // Both the input and each key are lowercased, so "Apple" still matches a cached
        // "applesauce"; trimming drops surrounding spaces from the input.
        String prefix = headword.trim().toLowerCase();
        // The TreeMap copy sorts by String.compareTo, so keys with an uppercase ASCII initial come
        // before lowercase ones.
        Map<String, ?> cache = new TreeMap<String, Object>(context.getSharedPreferences(ONLINE_CACHE, Context.MODE_PRIVATE).getAll());
        for (Map.Entry<String, ?> entry : cache.entrySet()) {
            if (entry.getKey().toLowerCase().startsWith(prefix)) {
                // String.valueOf turns a non-string preference value into text instead of failing
                // a cast.
                list.add(new SearchResultList(0, entry.getKey(), "", "", String.valueOf(entry.getValue())));
            }
        }
        return list;
    }
}
