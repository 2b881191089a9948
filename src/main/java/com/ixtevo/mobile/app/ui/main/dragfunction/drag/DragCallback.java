/*
 * Two-call contract: onDragStart when a drag begins, and onDragEnd with the item's last position
 * when it finishes.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.drag;

/**
 * Told when DragGridView starts and ends dragging an item, with the item's position.
 */
public interface DragCallback {

    void onDragStart(int from);

    void onDragEnd(int from);
}
