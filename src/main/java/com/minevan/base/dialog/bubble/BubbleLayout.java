/*
 * Draws its own background. The padding leaves room for the rounded corners and, at the bottom,
 * for the arrow. onDraw fills a single path made of the box and a triangle before the children
 * draw.
 */
package com.minevan.base.dialog.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A rounded box in the bubble colour with a small arrow on its bottom edge, around the content.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow;
    private final float radius;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp converted to pixels. At density 2 the arrow is 16 px and the radius 12 px,
        // giving a bottom padding of 28 px.
        arrow = 8 * density;
        radius = 6 * density;
        // FrameLayout skips onDraw by default, so without this call the bubble shape is never
        // painted.
        setWillNotDraw(false);
        setPadding((int) radius, (int) radius, (int) radius, (int) (radius + arrow));
        paint.setColor(0xFFFFFFFF);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // The box ends arrow pixels above the bottom edge. With a height of 100 and an arrow of
        // 16, the box is 84 tall and the arrow tip sits at 100.
        float h = getHeight() - arrow;
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        path.moveTo(w / 2 - arrow, h);
        path.lineTo(w / 2, h + arrow);
        path.lineTo(w / 2 + arrow, h);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
