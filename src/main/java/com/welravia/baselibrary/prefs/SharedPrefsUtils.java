/*
 * Reads and writes keys in one private preferences file, app_prefs, which is separate from
 * UserSession's user_session file. A missing key reads as 0 or as the empty string.
 */
package com.welravia.baselibrary.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide SharedPreferences helper.
 */
public class SharedPrefsUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * apply writes to disk in the background, but the next read in this process already sees the
     * new value.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
