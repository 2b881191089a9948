/*
 * Static helpers that write text to the system clipboard and read back the length of its text,
 * through the legacy android.text.ClipboardManager, doing nothing when the service is unavailable.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.clipboard;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtil {
    public static final void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setText(text);
        }
    }

    /**
     * Returns 0 both when the clipboard service is missing and when it holds no text, so callers
     * cannot tell these cases apart.
     */
    public static final int getClipboardTextLength(Context context) {
        int length = 0;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboard == null ? null : clipboard.getText();
        if (text != null) {
            length = text.length();
        }
        return length;
    }
}
