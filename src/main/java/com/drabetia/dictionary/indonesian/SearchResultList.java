/*
 * Holds one search hit as an id and a display word, plus whichever extra values the chosen
 * constructor sets. The four constructors are told apart only by argument types: an int last
 * argument builds a suggestion, a String last argument builds a related or cached entry, and a
 * double builds a similarity hit. Values never change once built and are read through getters.
 */
package com.drabetia.dictionary.indonesian;

import java.text.Normalizer;

/**
 * One result row: a word and its id, with the values that the kind of search fills in. The
 * callers always pass "" for the arguments named blank, which are not kept.
 */
public class SearchResultList {

    private final int id;
    private final String displayWord;
    /**
     * Text fields that the chosen constructor leaves alone keep "" rather than null, and count and
     * score stay 0.
     */
    private String pinyin = "";
    private String usPhonetic = "";
    private String ukPhonetic = "";
    private String definition = "";
    private int count;
    private double score;

    /**
     * An exact match or a part of an analysed sentence, with its phonetics.
     */
    public SearchResultList(int id, String displayWord, String usPhonetic, String blank, String ukPhonetic, String blank2) {
        this.id = id;
        this.displayWord = displayWord;
        this.usPhonetic = usPhonetic;
        this.ukPhonetic = ukPhonetic;
    }

    /**
     * A suggestion: pinyin is the accent-free word and count the match position.
     */
    public SearchResultList(int id, String displayWord, String pinyin, String blank, int count) {
        this.id = id;
        this.displayWord = displayWord;
        this.pinyin = pinyin;
        this.count = count;
    }

    /**
     * A related word or a cached look-up, with its definition.
     */
    public SearchResultList(int id, String displayWord, String pinyin, String blank, String definition) {
        this.id = id;
        this.displayWord = displayWord;
        this.pinyin = pinyin;
        this.definition = definition;
    }

    /**
     * A similar word with its Dice score.
     */
    public SearchResultList(int id, String displayWord, double score) {
        // Only this constructor sets score, so rows built any other way report 0.
        this.id = id;
        this.displayWord = displayWord;
        this.score = score;
    }

    /**
     * Strips diacritics, so "café" gives "cafe".
     */
    public static String removeAccents(String text) {
        // NFD splits each accented letter into its base letter followed by combining marks, and
        // the regex deletes runs of those marks, so "Él" becomes "El". Letters with no
        // decomposition pass through unchanged.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public int getId() {
        return id;
    }

    public String getDisplayWord() {
        return displayWord;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUsPhonetic() {
        return usPhonetic;
    }

    public String getUkPhonetic() {
        return ukPhonetic;
    }

    public String getDefinition() {
        return definition;
    }

    public int getCount() {
        return count;
    }

    public double getScore() {
        return score;
    }
}
