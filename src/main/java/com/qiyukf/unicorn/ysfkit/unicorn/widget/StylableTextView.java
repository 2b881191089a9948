/*
 * A TextView styled as a theme button: it sets a shape background and white text, then recolors
 * the background fill for the current state. The color comes from the remote UI config when it is
 * enabled. Otherwise it comes from a color state list taken from the SDK's UI customization or a
 * bundled default, with fixed disabled, pressed and normal colors when no list is set.
 * drawableStateChanged repeats the recoloring on each state change, so the pressed and disabled
 * looks follow the view.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;

public class StylableTextView extends TextView {

    /**
     * Null when a customization exists but sets no color list; updateBackgroundColor then uses the
     * three fixed colors.
     */
    private ColorStateList backgroundColors;

    public StylableTextView(Context context) {
        super(context);
        applyStyle(context);
    }

    public StylableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public StylableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context);
    }

    @TargetApi(21)
    public StylableTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        setBackgroundResource(R.drawable.ysf_theme_button_shape);
        setTextColor(Color.WHITE);

        UICustomization customization = getUICustomization();
        if (customization == null) {
            backgroundColors = ContextCompat.getColorStateList(context, R.color.ysf_button_color_state_list);
            updateBackgroundColor();
            return;
        }

        try {
            // A resource id of 0 or less counts as unset; a text color of 0 (fully transparent) is
            // treated the same way.
            if (customization.buttonBackgroundColorList > 0) {
                backgroundColors = ContextCompat.getColorStateList(context, customization.buttonBackgroundColorList);
                updateBackgroundColor();
            }

            if (customization.buttonTextColor != 0) {
                setTextColor(customization.buttonTextColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError("STV", "ui customization error: " + e.toString());
        }
    }

    private UICustomization getUICustomization() {
        return UnicornSdk.getOptions().uiCustomization;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateBackgroundColor();
    }

    private void updateBackgroundColor() {

        int color;

        if (UIConfigManager.getInstance().isEnabled()) {
            String colorHexStr = UIConfigManager.getInstance().getConfig().getThemeColor();
            // When the UI config is enabled, its theme color overrides every state, so pressed and
            // disabled buttons look the same; a malformed hex string makes parseColor throw.
            color = Color.parseColor(colorHexStr);
        } else if (backgroundColors == null) {
            if (!isEnabled()) {
                color = getResources().getColor(R.color.ysf_theme_color_disabled);
            } else if (isPressed()) {
                color = getResources().getColor(R.color.ysf_theme_color_pressed);
            } else {
                color = getResources().getColor(R.color.ysf_blue_337EFF);
            }
        } else {
            color = backgroundColors.getColorForState(getDrawableState(), backgroundColors.getDefaultColor());
        }

        Drawable background = getBackground();
        if (background != null) {
            // mutate gives this view its own drawable state, so changing the fill does not recolor
            // other views that share the same background resource.
            background = background.mutate();
        }
        // Backgrounds of any other drawable type keep their original color.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) background).getPaint();
            paint.setColor(color);
        }
    }
}
