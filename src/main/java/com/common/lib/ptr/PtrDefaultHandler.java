/*
 * A static check that a PtrHandler's canRefresh can hand off to; the frame and header are not
 * consulted.
 */
package com.common.lib.ptr;

import android.view.View;

/**
 * The usual rule for a pull to refresh.
 */
public class PtrDefaultHandler {

    /**
     * True when the content is scrolled to its top, so pulling down can refresh.
     */
    public static boolean canPullDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
