/*
 * Single-method contract; DragGridView calls it once for each cell crossed, with the current and
 * target positions.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.drag;

/**
 * Implemented by the adapter of a DragGridView: the dragged item moves from one position to
 * another.
 */
public interface ItemMoveListener {

    void onItemMove(int from, int to);
}
