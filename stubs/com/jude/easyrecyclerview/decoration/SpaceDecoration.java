// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): even gaps between the rows and columns of a
// list or grid, optionally at its outer sides and above its first row.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    /** Whether the first and last columns also get the gap on their outer side. */
    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    /** Whether the first row gets the gap above it. */
    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spans = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spans = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spans);
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, spans);
        }
        if (paddingEdgeSide) {
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
        } else {
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
        }
        outRect.top = row == 0 && paddingStart ? space : 0;
        outRect.bottom = space;
    }
}
