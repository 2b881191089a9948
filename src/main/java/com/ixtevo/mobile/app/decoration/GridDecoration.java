/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager and, when built with
 * a nonzero color, paints that color into the gaps. getItemOffsets reserves space from each item's
 * span index and span group index. onDraw reads those reserved sizes back from the layout manager
 * to place divider rectangles between items and before each new row. Both methods cast the layout
 * manager to GridLayoutManager, so any other layout manager fails there. Spacings are pixels, used
 * as given.
 */
package com.ixtevo.mobile.app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局的间距及分割线，colorInt 为 0 时不绘制分割线
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    protected int horizontalSpacing;
    protected int verticalSpacing;
    /**
     * Null when colorInt was 0; onDraw then draws nothing, and only the spacing is applied.
     */
    protected Drawable divider;

    public GridDecoration(int horizontalSpacing, int verticalSpacing, int colorInt) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        if (colorInt != 0)
            divider = new ColorDrawable(colorInt);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();

        //判断是不是垂直方向
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            //是否第一行
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                // Only items in span group 0, the first row, get top spacing. Every row gets
                // bottom spacing, so adjacent rows are separated by exactly one verticalSpacing.
                outRect.top = verticalSpacing;
            }

            outRect.bottom = verticalSpacing;

            if (params.getSpanSize() == spanCount) {
                // An item spanning the full width gets the whole spacing on both sides.
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
            } else {
                // Spreads spanCount + 1 gaps over spanCount columns by span index. With spanCount
                // 3 and spacing 30, index 0 gets left 30 and right 10, index 1 gets 20 and 20, and
                // index 2 gets 10 and 30, so every item reserves 40 and every gap is 30.
                float index = spanCount - params.getSpanIndex();
                float sCount = spanCount;
                outRect.left = (int) (index / sCount * horizontalSpacing);
                outRect.right = (int) ((horizontalSpacing * (spanCount + 1)) / sCount - outRect.left);
            }
        } else {
            //是否第一列
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                // In horizontal grids the roles swap: span groups are columns, so the first column
                // gets left spacing and spans are spread over top and bottom.
                outRect.left = horizontalSpacing;
            }

            outRect.right = horizontalSpacing;

            if (params.getSpanSize() == spanCount) {
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                float index = spanCount - params.getSpanIndex();
                float sCount = spanCount;
                outRect.top = (int) (index / sCount * verticalSpacing);
                outRect.bottom = (int) ((verticalSpacing * (spanCount + 1)) / sCount - outRect.top);
            }
        }
    }




    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();

        // Nothing is drawn when no children are attached or there is no divider.
        if (layoutManager.getChildCount() == 0 || divider == null){
            return;
        }

        int spanCount = layoutManager.getSpanCount();
        int childCount = parent.getChildCount();


        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {

            //用来标记是否是第一排
            boolean  firstLine = false;
            //用来标记是否是非第一排的首个元素
            boolean sameLine = false;

            float leftOffset = 0;
            float topOffset = 0;

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Scales the reserved left plus right width by spanCount / (spanCount + 1) to
                // recover the spacing. With spacing 30 and 3 spans, each item reserves 40, which
                // yields (30 + 1 - 30) / 2 = 0.5, so the right divider starts about half a pixel
                // past the child's right edge.
                leftOffset = (float) (layoutManager.getLeftDecorationWidth(child) + layoutManager.getRightDecorationWidth(child)) * spanCount / (spanCount + 1) + 1 - horizontalSpacing;
                leftOffset = leftOffset / 2;


                // The ints are divided before widening. With the bottom decoration equal to
                // verticalSpacing, as getItemOffsets sets it, this is 1 / 2 = 0.
                topOffset = (layoutManager.getBottomDecorationHeight(child) + 1 - verticalSpacing) / 2;

                //定义的子view在RecycleView的位置
                int position = parent.getChildAdapterPosition(child);
                int sizeLookup = lookup.getSpanSize(position);
                int index = lookup.getSpanIndex(position, layoutManager.getSpanCount());

                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    firstLine = true;
                } else {
                    firstLine = false;

                }


                // sameLine marks the first item of each row after the first. Only that item draws
                // the full-width band above its row, so each row boundary is painted once.
                if (!firstLine && index == 0 ){

                    sameLine = true;

                } else {

                    sameLine = false;
                }

                //画顶部的
                if (sameLine)  {

                    int left = layoutManager.getLeftDecorationWidth(child);
                    int top = (int) (child.getTop() - topOffset);
                    // The band spans the parent's width minus the child's left decoration on each
                    // side. It is verticalSpacing tall and ends at the child's top minus
                    // topOffset.
                    int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                    int bottom = top;
                    divider.setBounds(left, top - verticalSpacing, right, bottom);
                    divider.draw(c);
                }

                //画右侧
                boolean lastItem = false;
                // An item whose span index plus span size reaches spanCount ends its row and gets
                // no right divider; every other item gets one horizontalSpacing wide.
                lastItem = index + sizeLookup == spanCount;
                if (!lastItem) {

                    int left = (int) (child.getRight() + leftOffset);
                    int right = left + horizontalSpacing;
                    // First-row items start the vertical divider at the child's top; later rows
                    // extend it up by topOffset toward the band above.
                    int top = firstLine? child.getTop():(int) (child.getTop() - topOffset);
                    int bottom = (int) (child.getBottom() + topOffset);

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }



        } else {



            boolean firstLine = false;
            boolean sameLine = false;
            float leftOffset = 0;
            float topOffset = 0;
            for (int i = 0; i < childCount; i++) {

                View child = parent.getChildAt(i);

                // Horizontal grids swap the roles of the two offsets; here leftOffset is again
                // integer-divided before widening.
                leftOffset = (layoutManager.getRightDecorationWidth(child) + 1 - horizontalSpacing) / 2;

                topOffset = (float) (layoutManager.getTopDecorationHeight(child) + layoutManager.getBottomDecorationHeight(child)) * spanCount / (spanCount + 1) - verticalSpacing;
                topOffset = topOffset / 2;


                int position = parent.getChildAdapterPosition(child);

                int sizeLookup = lookup.getSpanSize(position);
                int index = lookup.getSpanIndex(position, layoutManager.getSpanCount());

                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    firstLine = true;
                } else {
                    firstLine = false;

                }

                if (!firstLine && index == 0 ){
                    sameLine = true;
                } else {
                    sameLine = false;
                }
                //画顶部的
                if (sameLine) {
                    int left = (int) (child.getLeft() - leftOffset) - horizontalSpacing;
                    int right1 = left + horizontalSpacing;
                    // The band before each later column is horizontalSpacing wide. Its top edge
                    // comes from the right decoration width and its bottom from the parent's
                    // height less the top decoration height.
                    int bottom1 = layoutManager.getRightDecorationWidth(child);
                    int bottom2 = parent.getHeight() - layoutManager.getTopDecorationHeight(child);

                    divider.setBounds(left, bottom1, right1, bottom2);
                    divider.draw(c);
                }

                //画右侧
                boolean lastItem = false;
                lastItem = index + sizeLookup == spanCount;
                if (!lastItem) {

                    int left = firstLine?child.getLeft():(int) (child.getLeft() - leftOffset);
                    int right1 = (int) (child.getRight() + topOffset);
                    // The divider after a non-last item is horizontalSpacing tall and starts
                    // leftOffset below the child's bottom; its right end reaches topOffset past
                    // the child's right.
                    int top = (int) (child.getBottom() + leftOffset);
                    int bottom1 = top + horizontalSpacing;


                    divider.setBounds(left, top, right1, bottom1);
                    divider.draw(c);
                }
            }
        }
    }


}
