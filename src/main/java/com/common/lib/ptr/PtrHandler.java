/*
 * The frame asks canRefresh on each downward move past the slop, and calls onRefresh when a
 * refresh starts.
 */
package com.common.lib.ptr;

import android.view.View;

/**
 * Decides whether a pull may start a refresh, and runs the refresh.
 */
public interface PtrHandler {
    boolean canRefresh(PtrFrameLayout frame, View content, View header);

    void onRefresh(PtrFrameLayout frame);
}
