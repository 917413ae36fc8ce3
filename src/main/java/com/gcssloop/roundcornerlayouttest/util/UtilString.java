/*
 * Builds the preference keys for stored search results, their totals and download counts by
 * putting a fixed prefix before a kind or a recipe name, with separate prefixes for kinds and
 * names so equal text never shares a key.
 */
package com.gcssloop.roundcornerlayouttest.util;

/**
 * Preference keys of the saved search results, one set per kind (tag) and one per recipe name.
 */
public class UtilString {

    /**
     * For example, kind 家常菜 gives the key kind_searched_result_家常菜.
     */
    public static String getKindSearchedSResultSaveUsedString(String kind) {
        return "kind_searched_result_" + kind;
    }

    public static String getKindMaxSearchedSResultSaveUsedString(String kind) {
        return "kind_max_searched_result_" + kind;
    }

    public static String getKindDownloadNumberSaveUsedString(String kind) {
        return "kind_download_number_" + kind;
    }

    public static String getNameSearchedSResultSaveUsedString(String name) {
        return "name_searched_result_" + name;
    }

    public static String getNameMaxSearchedSResultSaveUsedString(String name) {
        return "name_max_searched_result_" + name;
    }

    public static String getNameDownloadNumberSaveUsedString(String name) {
        return "name_download_number_" + name;
    }
}
