/*
 * Saves and reads values in the private SharedPreferences file named data. It also keeps the
 * recipe-name search history there as one &-separated string, with the most recent term first.
 * Saves use commit, which writes synchronously on the calling thread; its returned success flag is
 * ignored. Reads return 0 or an empty string when a key is absent.
 */
package com.gcssloop.roundcornerlayouttest.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gcssloop.roundcornerlayouttest.data.CaiPuData;

public class UtilEdit {

    public static void saveInt(Context context, String str_constant, int int_number) {
        SharedPreferences sf = context.getSharedPreferences("data",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(str_constant, int_number);
        editor.commit();
    }

    public static int readInt(Context context, String str_constant) {
        SharedPreferences sf = context.getSharedPreferences("data",
                context.MODE_PRIVATE);
        return sf.getInt(str_constant, 0);

    }

    public static void saveString(Context context, String str_constant, String str_want_to_save) {
        SharedPreferences sf = context.getSharedPreferences("data",
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(str_constant, str_want_to_save);
        editor.commit();
    }

    public static String readString(Context context, String str_constant) {
        SharedPreferences sf = context.getSharedPreferences("data",
                context.MODE_PRIVATE);
        return sf.getString(str_constant, "");

    }

    public static void savaCaiPuNameSearchHistoryString(Context context, String cai_pu_search_name_str) {
        String saved_search_name_history;
        saved_search_name_history = readString(context, "cai_pu_name_search_history");

        // An absent or empty history is first seeded with
        // CaiPuData.cai_pu_recent_sou_suo_name_string and read back, so the move-to-front step
        // below works on that default list.
        if (saved_search_name_history == null || saved_search_name_history.equals("")) {
            saveString(context, "cai_pu_name_search_history", CaiPuData.cai_pu_recent_sou_suo_name_string);
            saved_search_name_history = readString(context, "cai_pu_name_search_history");
        }
        // 将本次搜索的菜名移到历史记录最前面
        if (!(saved_search_name_history + "&").startsWith(cai_pu_search_name_str + "&")) {
            // Example: history "a&b&c" with search "b" becomes "&a&c&", then "b&a&c".
            saved_search_name_history = ("&" + saved_search_name_history + "&").replace("&" + cai_pu_search_name_str + "&", "&");
            // Drops the trailing & added by the wrapping and keeps the leading one as a separator.
            // A new term d with history a&b gives &a&b, then d&a&b. The check above appends & to
            // both sides, so a first entry ab does not count as the term a, and nothing is saved
            // when the term is already first.
            saved_search_name_history = cai_pu_search_name_str + saved_search_name_history.substring(0, saved_search_name_history.length() - 1);
            saveString(context, "cai_pu_name_search_history", saved_search_name_history);
        }
    }
}
