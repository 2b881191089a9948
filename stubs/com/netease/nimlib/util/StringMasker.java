// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

/** Masks text for logs: the first and last two characters stay, the rest become '*'. */
public class StringMasker {

    public static String mask(String text) {
        if (text == null) {
            return "null";
        }
        if (text.length() <= 4) {
            return text.replaceAll(".", "*");
        }
        StringBuilder sb = new StringBuilder(text.substring(0, 2));
        for (int i = 2; i < text.length() - 2; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - 2)).toString();
    }
}
