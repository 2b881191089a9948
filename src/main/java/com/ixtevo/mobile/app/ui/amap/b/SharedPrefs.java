/*
 * Static helpers over one private preferences file. getString returns an empty string for a
 * missing key. putString saves with apply, which updates the in-memory copy at once and writes to
 * disk in the background.
 */
package com.ixtevo.mobile.app.ui.amap.b;

import android.content.Context;

/**
 * Small store of the map screens: AmapSelectActivity keeps the last location ("locationInfo", as
 * JSON) for AmapSearchActivity.
 */
public class SharedPrefs {

    private static final String NAME = "amap_prefs";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
