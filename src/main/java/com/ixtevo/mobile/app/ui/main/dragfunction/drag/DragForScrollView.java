/*
 * Wraps scrolling behind a single dragging flag: onDragStart sets it, onDragEnd clears it, and
 * both touch paths check it before passing work to ScrollView.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView holding a DragGridView: while an item is dragged it does not scroll, so the moves
 * reach the grid.
 */
public class DragForScrollView extends ScrollView {

    private boolean dragging;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDragStart(int from) {
        dragging = true;
    }

    public void onDragEnd(int from) {
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while dragging keeps the ScrollView from taking over the gesture, so the
        // child grid keeps receiving the moves.
        return !dragging && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also refuses direct touches during a drag, so a stray move cannot scroll the page.
        return !dragging && super.onTouchEvent(ev);
    }
}
