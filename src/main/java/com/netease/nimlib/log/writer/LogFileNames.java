/*
 * Turns a log file name into a folder name by removing its extension and a trailing eight-digit
 * date, so names from different days map to the same folder.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;

import com.netease.nimlib.log.writer.file.LogFileUtils;

public final class LogFileNames {

    /**
     * Example: "nim_sdk_20231212.log" becomes "nim_sdk", and an empty result becomes "sdk".
     * Slashes become underscores so the result is one path segment.
     */
    public static String toSafeName(String origin) {
        String name = LogFileUtils.getNameWithoutExtension(origin);
        name = stripSuffix(name);

        if (TextUtils.isEmpty(name)) {
            name = "sdk";
        }
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Rule one cuts "_" plus eight digits. Rule two cuts eight trailing digits plus one "_" or "-"
     * before them. A name that is only eight digits, or that would become empty, is returned
     * unchanged: "20240101" and "-20240101" both stay.
     */
    static String stripSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        // 1) trailing suffix: xxx_20231212
        int submarkIndex = name.lastIndexOf('_');
        if (submarkIndex > 0 && (name.length() - submarkIndex - 1) == 8) {
            String suffix = name.substring(submarkIndex + 1);
            if (isAllDigits(suffix)) {
                return name.substring(0, submarkIndex);
            }
        }

        // 2) trailing appended date: xxx20231212
        if (name.length() > 8) {
            String date = name.substring(name.length() - 8);
            if (isAllDigits(date)) {
                String base = name.substring(0, name.length() - 8);
                // Drop a separator left before the date (e.g. "LOG-20240101")
                if (base.endsWith("_") || base.endsWith("-")) {
                    base = base.substring(0, base.length() - 1);
                }
                if (!TextUtils.isEmpty(base)) {
                    return base;
                }
            }
        }
        return name;
    }

    static boolean isAllDigits(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }
}
