package com.yausername.youtubedl_common;

import android.content.Context;

/**
 * Stand-in: youtubedl-android's com.yausername.youtubedl_common.SharedPrefsHelper (the library's
 * own preferences file, "youtubedl-android").
 */
public final class SharedPrefsHelper {
    private static final String SHARED_PREFS_NAME = "youtubedl-android";

    private SharedPrefsHelper() {
    }

    public static void update(Context appContext, String key, String value) {
        appContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context appContext, String key) {
        return appContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
