// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

public class StringUtil {

    public static long parseLong(String text, long fallback) {
        return NumberUtil.parseLong(text, fallback);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A new unique id (a random UUID without dashes). */
    public static String generateId() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
