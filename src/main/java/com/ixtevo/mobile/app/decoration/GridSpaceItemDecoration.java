/*
 * Spaces the items of a grid in which each item occupies one span, working out the column from the
 * adapter position. spanCount must match the layout's span count.
 */
package com.ixtevo.mobile.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局的item间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rowSpacing;
    private int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        // Integer spreading that gives each column the same total reserve. With 3 columns and
        // spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30, so every gap is
        // 30.
        outRect.left = columnSpacing - column * columnSpacing / spanCount;
        outRect.right = (column + 1) * columnSpacing / spanCount;

        // Only the first spanCount positions get top spacing; every item gets bottom spacing.
        if (position < spanCount) {
            outRect.top = rowSpacing;
        }

        outRect.bottom = rowSpacing;

    }

}
