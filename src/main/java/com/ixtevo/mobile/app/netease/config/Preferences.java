/*
 * Saves and reads the NIM login account and token in the private "Demo" SharedPreferences file.
 * The file is reached through DemoCache's context, so that context must be set first.
 */
package com.ixtevo.mobile.app.netease.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 云信登录账号与 token 的本地存储
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        // Returns null until an account has been saved.
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk asynchronously. A read
        // right after a save already sees the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
