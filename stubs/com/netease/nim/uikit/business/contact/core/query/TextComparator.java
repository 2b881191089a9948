// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.query;

import android.text.TextUtils;

import java.util.Locale;

public class TextComparator {

    public static int compareIgnoreCase(String lhs, String rhs) {
        return String.valueOf(lhs).compareToIgnoreCase(String.valueOf(rhs));
    }

    /** The upper-cased first letter if it is A-Z, else null. */
    public static String getLeadingUp(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        char c = Character.toUpperCase(text.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c).toUpperCase(Locale.ROOT) : null;
    }
}
