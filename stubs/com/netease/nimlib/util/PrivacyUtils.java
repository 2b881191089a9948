// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

/** Masks private text for logs. */
public class PrivacyUtils {

    public static String mask(String text) {
        return StringMasker.mask(text);
    }
}
