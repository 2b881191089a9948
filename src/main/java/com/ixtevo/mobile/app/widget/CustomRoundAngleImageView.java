/*
 * Clips each draw of the image to a rounded rectangle the size of the view, and rebuilds the path
 * on every onDraw so that size changes are followed.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose image is clipped to a rectangle with rounded corners (6dp).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 6f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius in px is 6dp times the screen density, e.g. 18px at density 3.0.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Save and restore confine the clip to the image drawing, so nothing the canvas draws
        // afterwards is clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
