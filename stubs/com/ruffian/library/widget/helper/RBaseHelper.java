// Stand-in for RWidgetHelper (com.ruffian.library): draws a view's background from its corner radius,
// fill colour (or left-to-right gradient) and border, set in XML or through the setters.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.mobile.app.R;

public class RBaseHelper<T extends View> {

    protected final T mView;
    private float cornerRadius;
    /** Per-corner radii (top left, top right, bottom left, bottom right), or null for one radius. */
    private float[] cornerRadii;
    private int backgroundColorNormal;
    private int[] backgroundColorNormalArray;
    private int borderWidthNormal;
    private int borderColorNormal;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        boolean styled = a.hasValue(R.styleable.RWidget_corner_radius) || a.hasValue(R.styleable.RWidget_background_normal)
                || a.hasValue(R.styleable.RWidget_border_width_normal) || a.hasValue(R.styleable.RWidget_border_color_normal);
        cornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        backgroundColorNormal = a.getColor(R.styleable.RWidget_background_normal, 0);
        borderWidthNormal = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        borderColorNormal = a.getColor(R.styleable.RWidget_border_color_normal, 0);
        a.recycle();
        if (styled) applyBackground();
    }

    public RBaseHelper setCornerRadius(float radius) {
        cornerRadius = radius;
        cornerRadii = null;
        applyBackground();
        return this;
    }

    public RBaseHelper setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        applyBackground();
        return this;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        backgroundColorNormalArray = null;
        applyBackground();
        return this;
    }

    /** Fills the background with a left-to-right gradient through these colours. */
    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        backgroundColorNormalArray = colors;
        applyBackground();
        return this;
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        applyBackground();
        return this;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        borderColorNormal = color;
        applyBackground();
        return this;
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (backgroundColorNormalArray != null && backgroundColorNormalArray.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(backgroundColorNormalArray);
        } else if (backgroundColorNormalArray != null && backgroundColorNormalArray.length == 1) {
            drawable.setColor(backgroundColorNormalArray[0]);
        } else {
            drawable.setColor(backgroundColorNormal);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        if (borderWidthNormal > 0) drawable.setStroke(borderWidthNormal, borderColorNormal);
        mView.setBackground(drawable);
    }
}
