// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a line of one colour under each data row
// of a vertical list, inset by paddingLeft/paddingRight; in a horizontal list, a gap after each row.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int paddingLeft;
    private final int paddingRight;
    private boolean drawLastItem = true;

    public DividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    /** Whether the last data row gets a divider too. */
    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    /** Whether the row at adapter position gets a divider: data rows only, the last one if drawLastItem. */
    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) return false;
        int first = 0;
        int count = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            first = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            count = ((RecyclerArrayAdapter) adapter).getCount();
        }
        int dataPosition = position - first;
        if (dataPosition < 0 || dataPosition >= count) return false;
        return drawLastItem || dataPosition < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = hasDivider(parent, parent.getChildAdapterPosition(view)) ? height : 0;
        if (horizontal(parent)) outRect.set(0, 0, gap, 0);
        else outRect.set(0, 0, 0, gap);
    }

    private static boolean horizontal(RecyclerView parent) {
        return parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (horizontal(parent)) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
                int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
                c.drawRect(left, parent.getPaddingTop() + paddingLeft, left + height,
                        parent.getHeight() - parent.getPaddingBottom() - paddingRight, paint);
            }
            return;
        }
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
