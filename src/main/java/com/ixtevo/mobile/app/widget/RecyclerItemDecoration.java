/*
 * Spaces and separates RecyclerView items laid out in spanCount columns. getItemOffsets gives the
 * first column an outer gap on the left and the last column an outer gap on the right. Every inner
 * edge gets half the inner gap, so two neighbours together make one full innerSpacing. onDraw
 * paints a colour strip innerSpacing wide just right of each visible item in the data range, and
 * skips the last data item unless drawLastItem is set.
 */
package com.ixtevo.mobile.app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RecyclerItemDecoration  extends RecyclerView.ItemDecoration {

    private ColorDrawable mDivider; //分割线Drawable
    private int spanCount;
    private int outerSpacing;
    private int innerSpacing;
    private boolean drawLastItem = false;
    private int startOffset;
    private int endOffset;


    /**
     * @param color  分割线颜色
     * @param outerSpacing 左右边距
     * @param innerSpacing 内部间隔
     */
    public RecyclerItemDecoration(int color, int outerSpacing, int innerSpacing, int spanCount) {
        mDivider = new ColorDrawable(color);
        this.outerSpacing = outerSpacing;
        this.innerSpacing = innerSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);//获取当前view 的位置
        // While the parent has no attached children, the offsets stay at zero.
        if (parent.getChildCount() > 0) {
            // The column is the adapter position modulo spanCount. With spanCount 3, outerSpacing
            // 16 and innerSpacing 8, position 0 gets left 16 and right 4, position 1 gets 4 and 4,
            // and position 2 gets 4 and 16. With spanCount 1, every item takes the first branch,
            // so its right edge gets innerSpacing / 2.
            if (itemPosition % spanCount == 0) {
                outRect.left = outerSpacing;
                outRect.right = innerSpacing / 2;
            } else if (itemPosition % spanCount == spanCount - 1) {
                outRect.left = innerSpacing / 2;
                outRect.right = outerSpacing;
            } else {
                outRect.left = innerSpacing / 2;
                outRect.right = innerSpacing / 2;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) { //没数据就不处理了
            return;
        }

        // For a RecyclerArrayAdapter, data runs from the header count up to the header count plus
        // the data count, so headers and footers fall outside the range. Any other adapter counts
        // every row, starting at 0.
        int beginIndex =0; //起始位置
        int endIndex = 0; //终止位置
        //获取数据总数量
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            beginIndex = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
            ((RecyclerArrayAdapter) parent.getAdapter()).getFooterCount();
            endIndex = beginIndex + ((RecyclerArrayAdapter) parent.getAdapter()).getCount();
        } else {
            endIndex = parent.getAdapter().getItemCount();
        }
        // In either orientation the divider spans the height between the top and bottom paddings,
        // shrunk by the start and end offsets. Both offsets stay 0 because nothing in this class
        // sets them.
        int t = parent.getPaddingTop() + startOffset;
        int b = parent.getHeight() - parent.getPaddingBottom() - endOffset;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i); //获取所有子View
            //1. 判断绘不绘制分割线 ,childPosition在(beginIndex~endIndex-1) drawLastItem=需要最后一个
            int childPosition = parent.getChildAdapterPosition(child); //当前子View的位置
            // Example: 2 headers and 5 data items give the range 2 to 7. Positions 2 to 5 get a
            // divider, and position 6 gets one only when drawLastItem is set. A view with no
            // adapter position (-1) is skipped.
            if ((childPosition >= beginIndex && childPosition < endIndex - 1)
                    || (childPosition == endIndex - 1 && drawLastItem)) {
                //2. 获取当前项的矩形 以进行绘制
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                //右边缘
                int childLeft = child.getRight() + lp.rightMargin;
                int childRight = innerSpacing + childLeft;
                //3. 绘制该分割线
                mDivider.setBounds(childLeft, t, childRight, b);
                mDivider.draw(c);
            }
        }
    }
}
