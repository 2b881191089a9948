// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

/** Masks log text the way StringMasker does. */
public class TextMasker {

    public static String mask(CharSequence text) {
        return StringMasker.mask(text == null ? null : text.toString());
    }
}
