/*
 * Builds its own text header and registers it twice, as the header view and as a UI handler, so
 * the frame's callbacks rewrite the label as the pull goes.
 */
package com.common.lib.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A PtrFrameLayout with a text header that follows the pull: pull down, release, refreshing,
 * done.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ClassicHeader header = new ClassicHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    private static class ClassicHeader extends TextView implements PtrUIHandler {

        ClassicHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // 16 dp in pixels, above and below the text, e.g. 48 px at density 3.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setText("下拉刷新");
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            setText("下拉刷新");
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, int offset, int refreshOffset) {
            // startRefresh moves the header while refreshing is already true, so without this
            // guard the position callback would overwrite the refreshing label.
            if (!frame.isRefreshing()) {
                setText(offset >= refreshOffset ? "释放刷新" : "下拉刷新");
            }
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
            setText("正在刷新...");
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            setText("刷新完成");
        }
    }
}
