/*
 * dragPosition is the only drag state. INVALID_POSITION means idle, and touches get normal grid
 * handling; any other value means a drag is active, and this view consumes every event. startDrag
 * sets it and notifies the callback, moves shift the item one cell at a time through the adapter,
 * and lifting or cancelling resets it and reports the final cell.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixtevo.mobile.app.ui.main.dragfunction.widget.GridViewForScrollView;

/**
 * Grid whose items are reordered by dragging: after startDrag(position) (on a long press) the item
 * follows the finger; each time it passes over another cell the adapter (an ItemMoveListener)
 * moves it there. Lifting the finger ends the drag.
 */
public class DragGridView extends GridViewForScrollView {

    private DragCallback dragCallback;
    private int dragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void startDrag(int position) {
        dragPosition = position;
        if (dragCallback != null) {
            dragCallback.onDragStart(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Skips empty space, the item's own cell, and adapters that cannot move items. For
                // example, dragging from 2 over 5 calls onItemMove(2, 5) and makes 5 the new drag
                // position.
                if (target != INVALID_POSITION && target != dragPosition && getAdapter() instanceof ItemMoveListener) {
                    ((ItemMoveListener) getAdapter()).onItemMove(dragPosition, target);
                    dragPosition = target;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before the reset, so the callback gets the cell the item ended in rather
                // than INVALID_POSITION.
                int end = dragPosition;
                dragPosition = INVALID_POSITION;
                if (dragCallback != null) {
                    dragCallback.onDragEnd(end);
                }
                break;
            default:
                break;
        }
        // Consumes every event while dragging, so the grid does not also scroll or click.
        return true;
    }
}
