/*
 * Clips the image view's drawing to a circle centred in the view, with a radius of half the
 * shorter side. The path is rebuilt on every draw, so a change of size takes effect at once.
 */
package com.minevan.base.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image drawn inside the largest circle that fits the view (avatars).
 */
public class BaseCircleImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public BaseCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Example: a 200x100 view gives centre (100, 50) and radius 50, so the image is cut to a
        // 100-pixel circle in the middle.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore bracket the clip so it does not carry over to whatever the canvas draws
        // after this view.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
