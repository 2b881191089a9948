/*
 * The frame calls these in the order the handlers were registered. Position changes come with
 * every move, including the frame's own closing and refresh moves.
 */
package com.common.lib.ptr;

/**
 * A header told how the pull goes, to show it.
 */
public interface PtrUIHandler {
    void onUIReset(PtrFrameLayout frame);

    /**
     * The content moved; offset is its distance from the top, refreshOffset the distance that
     * starts a refresh.
     */
    void onUIPositionChange(PtrFrameLayout frame, int offset, int refreshOffset);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);
}
