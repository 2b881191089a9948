// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

/** Log helpers: masking of private text. */
public class LogUtils {

    public static String mask(String text) {
        return StringMasker.mask(text);
    }
}
