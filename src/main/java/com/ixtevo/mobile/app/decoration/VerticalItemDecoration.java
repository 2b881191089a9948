/*
 * Gives every RecyclerView item a fixed bottom gap in pixels and no other spacing; the default gap
 * is 12 dp converted by ScreenUtil.dip2px.
 */
package com.ixtevo.mobile.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public VerticalItemDecoration() {
        this(ScreenUtil.dip2px(12.0F));
    }

    public VerticalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so only the bottom side is non-zero, and the last item
        // gets the gap too.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
    }

}
