/*
 * Wraps one private SharedPreferences file as static typed getters and setters keyed by string,
 * plus a few named flags built on them. Each method fetches the file again through
 * AppConfig.getContext(), stores it in the shared static field and then reads or edits it, so the
 * context must be set before any call. Writes use apply(), which updates the in-memory values at
 * once and saves them in the background. Objects are stored as JSON strings through the shared
 * Gson and read back with a Type given by the caller.
 */
package com.minevan.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minevan.base.app.AppConfig;
import com.minevan.base.util.JsonUtils;

import java.lang.reflect.Type;

public class LocalConfig {
    /**
     * Every method overwrites this with the preferences it just fetched, so it holds only the last
     * instance looked up.
     */
    protected static SharedPreferences sharedPreferences;
    /**
     * Name of the single preferences file that every method here opens, in private mode.
     */
    public static final String PREF_NAME = "WinhcLocalConfig";
    public static final String RAO_SHEN_KEY = "RaoShen";
    public static final String SECRET_PROTOCOL_DIALOG_OPEN_TIMES=  "key_secret_protocol_dialog_open_times";

    /**
     * Defaults to true when the flag has never been written.
     */
    public static boolean isRaoShen() {
        return getBoolean(RAO_SHEN_KEY, true);
    }


    /**
     * Returns 0 until the counter is first written.
     */
    public static int getSecretProtocolDialogOpenTimes(){
        return getInt(SECRET_PROTOCOL_DIALOG_OPEN_TIMES,0);
    }
    /**
     * Reads the stored count and writes it back plus one: an absent key reads 0 and is stored as
     * 1, and a stored 1 becomes 2.
     */
    public static void incrementSecretProtocolDialogOpenTimes(){
        int times = getSecretProtocolDialogOpenTimes();
        putInt(SECRET_PROTOCOL_DIALOG_OPEN_TIMES,1 + times);
    }
    public static void setRaoShen(boolean isRaoShen) {
        putBoolean(RAO_SHEN_KEY, isRaoShen);
    }

    //****************************通用缓存****************************
    public static final String LOCAL_USER_INFO = "localUserInfo";

    /**
     * True if the key was stored with any type, and a value written by apply is seen at once.
     */
    public static boolean hasKey(String key) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public static void removeValue(String key) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void putString(String key, String value) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A null default is replaced by an empty string, so this call returns an empty string rather
     * than null for a missing key.
     */
    public static String getString(String key, String defValue) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue == null ? "" : defValue);
    }

    public static long getLong(String key, long defValue) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static int getInt(String key, int defValue) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 保存对象，会使用json保存
     */
    public static void putObject(String key, Object value) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, JsonUtils.getGson().toJson(value));
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 获取对象
     *
     * @param key     对象的key
     * @param typeOfT 对象的type
     */
    public static <T> T getObject(String key, Type typeOfT) {
        // A missing key comes back as an empty string here, and the check below turns that into a
        // null result without parsing.
        String value = getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Gson builds the object from the stored JSON using typeOfT, so generic types such as
        // lists need a full Type rather than a plain Class.
        return JsonUtils.getGson().fromJson(value, typeOfT);
    }

    public static void removeAll(String... keys) {
        // A null or empty key list is a no-op. Otherwise all removals go through one editor and
        // are applied together.
        if (keys == null || keys.length < 1) {
            return;
        }
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Removes every key in this file, including the flags and the counter above.
     */
    public static void clearAll() {
        sharedPreferences = AppConfig.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The preferences file AppPrefs reads and writes; it sets this field itself.
     */
    public static SharedPreferences preferences;

    /**
     * Stores a String as is (getString reads it back), any other value as JSON (getObject).
     */
    public static void put(String key, Object value) {
        // A null value is not a String, so it is stored through putObject.
        if (value instanceof String) {
            putString(key, (String) value);
        } else {
            putObject(key, value);
        }
    }
}
