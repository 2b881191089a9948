// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.uiconfig;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

/** Backgrounds and text colours in the service's theme colour ("#rrggbb"). */
public class DrawableHelper {

    private static int color(String hex) {
        return Color.parseColor(hex);
    }

    private static GradientDrawable shape(int fill, int stroke, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        if (stroke != 0) {
            d.setStroke(ScreenUtils.dpToPx(1), stroke);
        }
        d.setCornerRadius(ScreenUtils.dpToPx(radiusDp));
        return d;
    }

    /** A filled rounded shape. */
    public static Drawable createDrawable(String hex) {
        return shape(color(hex), 0, 4);
    }

    /** A filled button, darker while pressed. */
    public static Drawable createButtonBackground(String hex) {
        return getButtonBackground(hex);
    }

    public static Drawable getButtonBackground(String hex) {
        int c = color(hex);
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_pressed}, shape(darker(c), 0, 4));
        d.addState(new int[]{}, shape(c, 0, 4));
        return d;
    }

    /** An outlined tag, filled with a light tint while selected. */
    public static Drawable getTagBackground(String hex) {
        return getSelectorBackground(hex);
    }

    public static Drawable getSelectorBackground(String hex) {
        int c = color(hex);
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_selected}, shape(Color.argb(0x1a, Color.red(c), Color.green(c), Color.blue(c)), c, 14));
        d.addState(new int[]{}, shape(Color.WHITE, Color.LTGRAY, 14));
        return d;
    }

    /** The theme colour while selected, the given colour otherwise. */
    public static ColorStateList getTextColorStateList(String hex, int normal) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{color(hex), normal});
    }

    private static int darker(int c) {
        return Color.rgb(Color.red(c) * 4 / 5, Color.green(c) * 4 / 5, Color.blue(c) * 4 / 5);
    }
}
