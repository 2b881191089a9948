/*
 * Wraps the text as plain ClipData labelled "text". A null text is stored as empty, and a missing
 * clipboard service makes the call do nothing.
 */
package com.ixtevo.mobile.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the system clipboard.
 */
public class ClipboardHelper {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
