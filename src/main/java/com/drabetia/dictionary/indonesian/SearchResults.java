/*
 * Pairs a group label with its result list. The list is stored by reference, not copied, so later
 * changes a caller makes to it show through getList.
 */
package com.drabetia.dictionary.indonesian;

import java.util.ArrayList;

/**
 * A named group of search results: "suggest" for dictionary suggestions, "cache" for cached
 * online look-ups.
 */
public class SearchResults {

    private final String type;
    private final ArrayList<SearchResultList> list;

    public SearchResults(String type, ArrayList<SearchResultList> list) {
        this.type = type;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public ArrayList<SearchResultList> getList() {
        return list;
    }
}
