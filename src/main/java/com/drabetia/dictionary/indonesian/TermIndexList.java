/*
 * Immutable pair of an index prefix and a row id, set once by the constructor; nothing here checks
 * the prefix length.
 */
package com.drabetia.dictionary.indonesian;

/**
 * One prefix of the search index: a one- or two-character prefix and the first
 * indexWordList._id that begins with it.
 */
public class TermIndexList {

    private final String indexWord;
    private final int indexListId;

    public TermIndexList(String indexWord, int indexListId) {
        this.indexWord = indexWord;
        this.indexListId = indexListId;
    }

    public String getIndexWord() {
        return indexWord;
    }

    public int getIndexListId() {
        return indexListId;
    }
}
