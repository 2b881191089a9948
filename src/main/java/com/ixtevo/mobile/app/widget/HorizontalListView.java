/*
 * Makes a view for every adapter row at once, in the first measure or layout after a reset, and
 * places the rows left to right, shifted by scrollOffset. Scroll gestures change scrollOffset and
 * request a new layout. Data changes and a new adapter throw all rows away so the next pass
 * rebuilds them. Because every row is a child in adapter order, a child's index is also its
 * adapter position.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List that lays its adapter's rows out side by side and scrolls them horizontally; a tap on a row
 * goes to the item click listener with the row's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * How far the rows are shifted left in px, kept in 0..(content width minus view width).
     */
    private int scrollOffset;
    private final GestureDetector gestures;
    /**
     * Any change in the adapter's data rebuilds all rows through reset.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report scrolls and
                // taps for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the finger movement since the last event and is positive when
                // dragging leftwards, so dragging left moves the content left.
                scrollRows((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Finds the child under the tap's x and reports it with its index as the position;
                // a tap past the last row reports nothing.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Removing the children makes addRows build them again, because it runs only when there are
     * none.
     */
    private void reset() {
        removeAllViewsInLayout();
        scrollOffset = 0;
        requestLayout();
    }

    /** Scrolls the rows by dx px, kept between the first and the last row's end. */
    private void scrollRows(int dx) {
        // The children's lefts already include −scrollOffset, so the last child's right plus
        // scrollOffset is the full content width. E.g. 1000px of rows in a 400px view give a range
        // of 0..600: a scroll of 50 from 580 stops at 600, and content narrower than the view
        // never scrolls.
        int content = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + scrollOffset;
        scrollOffset = Math.max(0, Math.min(scrollOffset + dx, Math.max(0, content - getWidth())));
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void addRows() {
        // Rows are built once per reset; later passes reuse the children.
        if (adapter == null || getChildCount() > 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, this);
            LayoutParams lp = row.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            // Adds the row without requesting another layout; a row without layout params wraps
            // its content.
            addViewInLayout(row, -1, lp, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        addRows();
        int height = 0;
        // An unspecified width lets every row take its natural width. The height follows the
        // parent's when that is exact and is otherwise left to the row.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(unspecified, 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                            ? heightMeasureSpec : unspecified, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Takes all the width offered and the tallest row's height, within the parent's limit.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        addRows();
        // Places the rows edge to edge from −scrollOffset, each at its measured size along the
        // top.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The non-short-circuit | makes sure the children always get the event too, even when the
        // detector has consumed it.
        return gestures.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }
}
