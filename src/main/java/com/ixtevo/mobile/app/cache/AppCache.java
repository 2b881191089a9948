/*
 * Stores each object in its own file named from its key and reads it back with Java serialization.
 * The debtor lists are static and shared by every screen until onLogin or clearCache empties them.
 * Failures never throw: writes are logged, and reads return null.
 */
package com.ixtevo.mobile.app.cache;

import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.minevan.base.app.AppConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable objects (the home menus) kept by key in files under the app's cache directory, and
 * the debtors being entered on the case forms, kept in memory between screens.
 */
public class AppCache {

    private static final String DIR = "app_cache";

    /** Debtors of the case being applied for, filled by AddDebtorActivity. */
    public static final List<DebtorInfoBean> debtorList = new ArrayList<>();
    /** Debtors of the claims monitor. */
    public static final List<DebtorInfoBean> debtorInfoList = new ArrayList<>();

    public static void save(Serializable value, String key) {
        // The file name is the key's hash code in decimal, e.g. key "a" gives file "97". Keys with
        // equal hash codes use the same file, so the later save replaces the earlier.
        File file = new File(getDir(), String.valueOf(key.hashCode()));
        // Any failure, including a value that cannot be serialized, is only logged, so the caller
        // cannot tell the save failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            Logger2.error("AppCache", e.getMessage());
        }
    }

    public static void put(Serializable value, String key) {
        save(value, key);
    }

    /**
     * What save stored under the key, or null.
     */
    public static Object read(String key) {
        File file = new File(getDir(), String.valueOf(key.hashCode()));
        // A key never saved gives null, with no log entry.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            // A failed read, e.g. a class that changed since the save, is logged and also gives
            // null.
            Logger2.error("AppCache", e.getMessage());
            return null;
        }
    }

    public static Object get(String key) {
        return read(key);
    }

    public static Object load(String key) {
        return read(key);
    }

    /**
     * A new user starts without the previous user's debtors.
     */
    public static void onLogin() {
        debtorList.clear();
        debtorInfoList.clear();
    }

    /**
     * On logout or an expired login: drops the cached objects, the debtors and the local user.
     */
    public static void clearCache() {
        File[] files = getDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        // Reuses onLogin to empty both debtor lists.
        onLogin();
        UserSessionManager.getInstance().clearUserInfo();
    }

    public static ArrayList<String> getDefaultSearchHints() {
        // Returns a new list on each call, so callers may change it freely.
        return new ArrayList<>(Arrays.asList("找律师，快速匹配专业律师", "查企业，了解合作方风险", "查案件，跟进案件进展"));
    }

    public static ArrayList<String> getDefaultSearchWords() {
        return getDefaultSearchHints();
    }

    public static ArrayList<String> getDefaultTopTitles() {
        return getDefaultSearchHints();
    }

    private static File getDir() {
        // Created on first use, since every call checks for it.
        File dir = new File(AppConfig.getContext().getCacheDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
