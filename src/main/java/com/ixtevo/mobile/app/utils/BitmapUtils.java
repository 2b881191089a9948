/*
 * createViewBitmap is the one drawing routine: it forces a view to a fixed size, lays it out and
 * paints it onto a white ARGB_8888 bitmap. captureRecyclerView builds each row from the adapter
 * and measures its natural height. It draws each row through createViewBitmap and stacks the rows
 * with mergeBitmaps. The remaining public methods forward unchanged.
 */
package com.ixtevo.mobile.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pictures of views for sharing: a view drawn at a given size, a list's first rows as one long
 * picture, and two pictures stacked.
 */
public class BitmapUtils {

    /**
     * Lays the view out at width x height pixels and draws it on white.
     */
    public static Bitmap createViewBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout must come after measure and before draw; otherwise the view and its children draw
        // with stale or zero bounds.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap rejects a zero width or height, so a view measured at 0 still gets a
        // 1 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill makes transparent parts of the view come out white in the shared or saved
        // picture.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view, int width, int height) {
        return createViewBitmap(view, width, height);
    }

    public static Bitmap createBitmapFromView(View view, int width, int height) {
        return createViewBitmap(view, width, height);
    }

    public static Bitmap fromView(View view, int width, int height) {
        return createViewBitmap(view, width, height);
    }

    /**
     * The first count rows of the list (fewer if the adapter has fewer), each bound and drawn at
     * the list's width, one under the other.
     */
    @SuppressWarnings("unchecked")
    public static Bitmap captureRecyclerView(RecyclerView recyclerView, int count) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        // Without an adapter, or before the list is laid out (width 0), there is nothing to
        // measure rows against, so the result is null.
        if (adapter == null || width <= 0) {
            return null;
        }
        int rows = Math.min(count, adapter.getItemCount());
        Bitmap result = null;
        for (int i = 0; i < rows; i++) {
            // A fresh holder is created and bound for each position, so rows never shown on screen
            // are captured too and the visible rows are left untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // An UNSPECIFIED height lets the row take its natural height, which createViewBitmap
            // then applies exactly.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap row = createViewBitmap(item, width, item.getMeasuredHeight());
            // Each merge allocates a new bitmap as tall as all rows so far. A count of 0 or an
            // empty adapter leaves the result null.
            result = result == null ? row : mergeBitmaps(result, row);
        }
        return result;
    }

    /**
     * top above bottom, as wide as the wider of the two, on white; a null part is left out.
     */
    public static Bitmap mergeBitmaps(Bitmap top, Bitmap bottom) {
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        // The narrower picture sits at the left, and the strip to its right stays white.
        Bitmap result = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return result;
    }

    public static Bitmap mergeBitmap(Bitmap top, Bitmap bottom) {
        return mergeBitmaps(top, bottom);
    }

    public static Bitmap mergeVertically(Bitmap top, Bitmap bottom) {
        return mergeBitmaps(top, bottom);
    }

    public static Bitmap combineBitmaps(Bitmap top, Bitmap bottom) {
        return mergeBitmaps(top, bottom);
    }

    public static Bitmap combine(Bitmap top, Bitmap bottom) {
        return mergeBitmaps(top, bottom);
    }
}
