/*
 * Builds and shows Android toasts. Custom toasts inflate a layout with a text view and an optional
 * icon on a rounded, optionally tinted background; simple and system toasts use Toast.makeText.
 * Every custom variant ends in buildToast, which cancels the last custom toast kept in a static
 * field before creating the next, so at most one custom toast built here is live. The make and
 * create methods only return the toast, and the show methods call show() on it; methods without a
 * Context take AppConfig.getContext(). The simple-toast methods reuse one static Toast, and
 * checkDoubleBackExit keeps a static timestamp between calls.
 */
package com.minevan.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.minevan.base.R;
import com.minevan.base.app.AppConfig;

import java.util.Objects;

/**
 * Toast帮助类
 */

@SuppressLint("InflateParams")
public class ToastHelper3 {

    /**
     * Text colour used by every helper here that picks its own text colour.
     */
    @ColorInt
    private static final int COLOR_WHITE = Color.parseColor("#FFFFFF");
    /**
     * The four tint colours hold the same value, so error, info, success and warning toasts are
     * told apart only by icon, and warning reuses the info icon.
     */
    @ColorInt
    private static final int COLOR_ERROR = Color.parseColor("#CC333333");
    @ColorInt
    private static final int COLOR_INFO = Color.parseColor("#CC333333");
    @ColorInt
    private static final int COLOR_SUCCESS = Color.parseColor("#CC333333");
    @ColorInt
    private static final int COLOR_WARNING = Color.parseColor("#CC333333");
 
    /**
     * Custom Toast.
     */
    private static Toast customToast;
    /**
     * Shared by showSimpleToast and showSimpleToastRes: it is made once and afterwards only its
     * text changes, so the Context and duration of the first call stay for every later one; a
     * first call with LENGTH_SHORT keeps later toasts short.
     */
    private static Toast simpleToast;

    /**
     * Passed to Typeface.create for the message text of every custom toast.
     */
    private static final String fontFamily = "sans-serif-condensed";


    @CheckResult
    public static Toast createCustomToast(@NonNull Context context, @NonNull String message,
                                          Drawable icon, @ColorInt int textColor, int duration,
                                          boolean withIcon) {
        // A tintColor of -1 goes unused because shouldTint is false, so the background is the
        // untinted default drawable.
        return buildToast(context, message, icon, textColor, -1, duration, withIcon, false);
    }

    @CheckResult
    public static Toast createCustomToastRes(@NonNull Context context, @NonNull String message,
                                             @DrawableRes int iconRes, @ColorInt int textColor,
                                             @ColorInt int tintColor, int duration, boolean withIcon,
                                             boolean shouldTint) {

        // The icon resource is resolved even when withIcon is false, so iconRes must still name an
        // existing drawable or Resources.NotFoundException is thrown.
        Drawable icon = getDrawableCompat(context, iconRes);

        return buildToast(context, message, icon, textColor, tintColor, duration, withIcon, shouldTint);

    }


    /**
     * Builds the custom toast, cancelling the previous one first.
     */
    @CheckResult
    public static Toast buildToast(@NonNull Context context, @NonNull String message,
                                   Drawable icon, @ColorInt int textColor, @ColorInt int tintColor,
                                   int duration, boolean withIcon, boolean shouldTint) {
        // Cancelling hides a previous custom toast still on screen as soon as a new one is built,
        // even if the new one is never shown.
        if (customToast != null) {
            customToast.cancel();
            customToast = null;
        }

        customToast = new Toast(context);
        // The layout depends on withIcon; requireNonNull throws NullPointerException if the
        // context returns no inflater service.
        final View currentLayout = ((LayoutInflater) Objects.requireNonNull(context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(withIcon ? R.layout.toast_layout : R.layout.toast_layout_without_icon, null);
        final ImageView toastIcon = (ImageView) currentLayout.findViewById(R.id.toast_icon);
        final TextView toastTextView = (TextView) currentLayout.findViewById(R.id.toast_text);

        // When the layout has no toast_text view, the toast is returned with no view, duration or
        // gravity set by this method.
        if (null == toastTextView) {
            // No text view in the layout, so nothing is filled in
        } else {

            Drawable background;

            // With shouldTint the nine-patch background is tinted with tintColor; otherwise the
            // same drawable is used untinted.
            if (shouldTint) {
                background = ToastHelper3.getTintedBackground(context, tintColor);

            } else {
                background = ToastHelper3.getDrawableCompat(context, R.drawable.toast_small_corner_bg);

            }
            setBackgroundCompat(currentLayout, background);

            // withIcon true with a null icon throws IllegalArgumentException after the background
            // is already set; a given icon becomes the ImageView's background and so is drawn to
            // fill the view's bounds.
            if (withIcon) {
                if (null == icon) {
                    throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
                }

                setBackgroundCompat(toastIcon, icon);
            } else {
                toastIcon.setVisibility(View.GONE);
            }

            toastTextView.setTextColor(textColor);
            toastTextView.setText(message);
            toastTextView.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));

            customToast.setView(currentLayout);
            customToast.setDuration(duration);
            // Centred with no offset; the duration comes straight from the caller, normally
            // Toast.LENGTH_SHORT or LENGTH_LONG.
            customToast.setGravity(Gravity.CENTER, 0, 0);

        }

        // Not shown yet; @CheckResult flags callers that drop the toast without calling show().
        return customToast;
    }

    /**
     * The cast throws ClassCastException if toast_small_corner_bg is not a nine-patch. SRC_IN
     * keeps the drawable's alpha outline and fills it with tintColor.
     */
    public static final Drawable getTintedBackground(@NonNull Context context, @ColorInt int tintColor) {
        Drawable backgroundTemp = ToastHelper3.getDrawableCompat(context, R.drawable.toast_small_corner_bg);
        NinePatchDrawable background = (NinePatchDrawable) backgroundTemp;

        //Set tint color to background of the toast
        background.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));

        return background;
    }

    /* View.setBackground() is added in API 16, so use this COMPATIBLE way of setting up
     * the background.
     */
    public static final void setBackgroundCompat(@NonNull View toastIcon, Drawable icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            toastIcon.setBackground(icon);
        else
            toastIcon.setBackgroundDrawable(icon);
    }


    /* Cette méthode retournera un dessin approprié pour le niveau d'API courante de l'appareil.
    */
    public static final Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int drawableRes) {
        // Below Lollipop only the theme-less Resources.getDrawable exists; a missing id throws
        // Resources.NotFoundException on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return context.getDrawable(drawableRes);
        else
            return context.getResources().getDrawable(drawableRes);
    }

    /**
     * Zero at start, so the first checkDoubleBackExit call always falls outside the 1500 ms window
     * and shows the hint.
     */
    private static long lastBackPressTime = 0;

    /**
     * 双击退出程序
     */
    public static boolean checkDoubleBackExit() {
        // A press within 1500 ms of the last hint counts as the second press and returns true
        // without resetting the time: with a hint at t, a press at t+1000 returns true and a press
        // at t+2000 shows the hint again. The timestamp moves only when the hint is shown.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            ToastHelper3.makeToast("再按一次退出").show();
            lastBackPressTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /* Method for making a plain long toast without icon.
     */
    public static Toast makeToast(@NonNull String message) {
        // No icon and no tint: -1 is ignored, the plain background is used, the text is white and
        // the duration long.
        return buildToast(AppConfig.getContext(), message, null
                , COLOR_WHITE, -1, Toast.LENGTH_LONG, false, false);
    }

    //<editor-fold desc="#region createErrorToast">
    public static Toast createErrorToast(@NonNull String message, int duration, boolean withIcon) {

        // Unlike the makeErrorToast overloads, this takes the app context from AppConfig and lets
        // the caller choose withIcon.
        return buildToast(AppConfig.getContext(), message, getDrawableCompat(AppConfig.getContext(), R.drawable.ic_clear_white_48dp), COLOR_WHITE, COLOR_ERROR, duration, withIcon, true);
    }


    public static Toast createErrorToast(@NonNull String message) {
        // Long duration with icon, while showError shows a short one.
        return buildToast(AppConfig.getContext(), message, getDrawableCompat(AppConfig.getContext(), R.drawable.ic_clear_white_48dp), COLOR_WHITE, COLOR_ERROR, Toast.LENGTH_LONG, true, true);
    }

    public static void showError(@NonNull String message) {
        // Short duration by default, unlike showErrorToast, which shows a long one.
        makeErrorToast(AppConfig.getContext(), message, Toast.LENGTH_SHORT, true).show();
    }

    public static void showError(@NonNull String message, int duration) {
        makeErrorToast(AppConfig.getContext(), message, duration, true).show();
    }

    //</editor-fold>

    /**
     * 输出一些提示信息
     *
     * @param message
     * @param duration
     * @param withIcon
     * @return
     */
    public static Toast createInfoToast(@NonNull String message, int duration, boolean withIcon) {

        // The counterpart of createInfoToast(Context, ...) for callers without a Context.
        return buildToast(AppConfig.getContext(),
                message,
                getDrawableCompat(AppConfig.getContext(), R.drawable.ic_info_outline_white_48dp),
                COLOR_WHITE,
                COLOR_INFO,
                duration,
                withIcon,
                true);
    }

    /**
     * 输出一些提示信息
     *
     * @param message
     * @param duration
     * @param withIcon
     * @return
     */
    public static Toast createSuccessToast(@NonNull String message, int duration, boolean withIcon) {

        return buildToast(AppConfig.getContext(),
                message,
                getDrawableCompat(AppConfig.getContext(), R.drawable.ic_check_white_48dp),
                COLOR_WHITE,
                COLOR_SUCCESS,
                duration,
                withIcon,
                true);
    }

    /*
     *  Method for showing Error toasts normally.
     */
    @CheckResult
    public static Toast makeErrorToast(@NonNull Context context, @NonNull String message) {
        // Short duration with icon.
        return makeErrorToast(context, message, Toast.LENGTH_SHORT, true);
    }

    @CheckResult
    public static Toast makeErrorToast(@NonNull Context context, @NonNull String message, int duration) {
        return makeErrorToast(context, message, duration, true);
    }

    @CheckResult
    public static Toast makeErrorToast(@NonNull Context context, @NonNull String message, int duration, boolean withIcon) {

        return buildToast(context,
                message,
                getDrawableCompat(context, R.drawable.ic_clear_white_48dp),
                COLOR_WHITE,
                COLOR_ERROR,
                duration,
                withIcon,
                true);
    }

    /*
     *  Method for showing Info toasts normally.
     */
    @CheckResult
    public static Toast makeInfoToast(@NonNull Context context, @NonNull String message) {
        // Short duration with icon.
        return createInfoToast(context, message, Toast.LENGTH_SHORT, true);
    }

    @CheckResult
    public static Toast createInfoToast(@NonNull Context context, @NonNull String message, int duration) {
        return createInfoToast(context, message, duration, true);
    }

    @CheckResult
    public static Toast createInfoToast(@NonNull Context context, @NonNull String message, int duration, boolean withIcon) {

        return buildToast(context,
                message,
                getDrawableCompat(context, R.drawable.ic_info_outline_white_48dp),
                COLOR_WHITE,
                COLOR_INFO,
                duration,
                withIcon,
                true);
    }

    public static void showInfo(@NonNull String message) {
        makeInfoToast(AppConfig.getContext(), message).show();
    }

    public static void showInfo(@NonNull String message, int duration) {
        createInfoToast(AppConfig.getContext(), message, duration).show();
    }


    /*
     *  Method for showing Warning toasts normally.
     */
    @CheckResult
    public static Toast makeWarningToast(@NonNull Context context, @NonNull String message) {
        return makeWarningToast(context, message, Toast.LENGTH_SHORT, true);
    }

    @CheckResult
    public static Toast makeWarningToast(@NonNull Context context, @NonNull String message, int duration) {
        return makeWarningToast(context, message, duration, true);
    }

    @CheckResult
    public static Toast makeWarningToast(@NonNull Context context, @NonNull String message, int duration, boolean withIcon) {

        return buildToast(context,
                message,
                getDrawableCompat(context, R.drawable.ic_info_outline_white_48dp),
                COLOR_WHITE,
                COLOR_WARNING,
                duration,
                withIcon,
                true);
    }

    public static Toast createWarningToast(@NonNull String message, int duration, boolean withIcon) {

        return buildToast(AppConfig.getContext(),
                message,
                getDrawableCompat(AppConfig.getContext(), R.drawable.ic_info_outline_white_48dp),
                COLOR_WHITE,
                COLOR_WARNING,
                duration,
                withIcon,
                true);
    }

    public static void showWarning(@NonNull String message, int duration) {
        makeWarningToast(AppConfig.getContext(), message, duration).show();
    }

    public static void showWarningShort(@NonNull String message) {
        // Short warning toast with icon.
        makeWarningToast(AppConfig.getContext(), message).show();
    }

    /*
     *  Method for showing Success toasts normally.
     */
    @CheckResult
    public static Toast makeSuccessToast(@NonNull Context context, @NonNull String message) {
        return createSuccessToast(context, message, Toast.LENGTH_SHORT, true);
    }

    @CheckResult
    public static Toast makeSuccessToast(@NonNull Context context, @NonNull String message, int duration) {
        return createSuccessToast(context, message, duration, true);
    }

    @CheckResult
    public static Toast createSuccessToast(@NonNull Context context, @NonNull String message, int duration, boolean withIcon) {

        return buildToast(context,
                message,
                getDrawableCompat(context, R.drawable.ic_check_white_48dp),
                COLOR_WHITE,
                COLOR_SUCCESS,
                duration,
                withIcon,
                true);
    }


    public static void showSuccess(@NonNull String message, int duration) {

        ToastHelper3.createSuccessToast(AppConfig.getContext(), message, duration, true).show();
    }

    public static Toast makeSuccessLongToast(@NonNull String message) {
        // Long success toast with icon, returned unshown.
        return createSuccessToast(AppConfig.getContext(), message, Toast.LENGTH_LONG, true);
    }

    //<editor-fold desc="#region makePlainToast">

    /*
     *  Method for showing plain toasts normally.
     */
    @CheckResult
    public static Toast makePlainToast(@NonNull Context context, @NonNull String message) {
        // No icon and no tint through createCustomToast, so the plain background shows.
        return createIconToastWithFlag(context, message, Toast.LENGTH_SHORT, null, false);
    }

    @CheckResult
    public static Toast makePlainToast(@NonNull Context context, @NonNull String message, int duration) {
        return createIconToastWithFlag(context, message, duration, null, false);
    }

    public static void showPlain(@NonNull String message, int duration) {

        ToastHelper3.makePlainToast(AppConfig.getContext(), message, duration).show();
    }
    //</editor-fold>

    /**
     * 窗口显示一个字符串
     *
     * @param message
     * @param duration
     * @param icon     小图标
     */
    public static void showWithIconAndDuration(@NonNull String message, int duration, Drawable icon) {

        // withIcon is true on this path, so a null icon throws IllegalArgumentException in
        // buildToast.
        ToastHelper3.createIconToast(AppConfig.getContext(), message, duration, icon).show();
    }

    public static void showWithIcon(@NonNull String message, Drawable icon) {

        // Short duration; a null icon throws just as in showWithIconAndDuration.
        ToastHelper3.createIconToastWithFlag(AppConfig.getContext(), message, Toast.LENGTH_SHORT, icon, true).show();

    }

    @CheckResult
    public static Toast createIconToast(@NonNull Context context, @NonNull String message, Drawable icon) {
        return createIconToastWithFlag(context, message, Toast.LENGTH_SHORT, icon, true);
    }

    @CheckResult
    public static Toast createIconToastWithFlag(@NonNull Context context, @NonNull String message, int duration, Drawable icon, boolean withIcon) {
        // Text is white and there is no tint; the icon is used only when withIcon is true, and
        // then it must not be null.
        return createCustomToast(context, message, icon, COLOR_WHITE, duration, withIcon);
    }

    @CheckResult
    public static Toast createIconToast(@NonNull Context context, @NonNull String message, int duration, Drawable icon) {
        return createIconToastWithFlag(context, message, duration, icon, true);
    }

    public static Toast createIconToast(@NonNull String message, int duration, Drawable icon, boolean withIcon) {
        // Same as createIconToastWithFlag, but with the app context from AppConfig.
        return createCustomToast(AppConfig.getContext(), message, icon, COLOR_WHITE, duration, withIcon);
    }

    @SuppressLint("ShowToast")
    public static void showSimpleToast(Context context, String message, int duration) {
        // context and duration matter only when the shared toast is first created; later calls
        // reuse it and replace only the text.
        if (simpleToast == null) {
            simpleToast = Toast.makeText(context, message, duration);
        } else {
            simpleToast.setText(message);
        }
        simpleToast.show();
    }

    public static void showSimpleToast(@NonNull String message) {
        if (simpleToast == null) {
            // Also reuses simpleToast, so LENGTH_LONG applies only when this call creates it.
            simpleToast = Toast.makeText(AppConfig.getContext(), message, Toast.LENGTH_LONG);
        } else {
            simpleToast.setText(message);
        }
        simpleToast.show();
    }

    @SuppressLint("ShowToast")
    public static void showSimpleToastRes(int msgId) {
        if (simpleToast == null) {
            // Resolves the text from the app context; msgId must name a string resource or
            // getString throws Resources.NotFoundException.
            simpleToast = Toast.makeText(AppConfig.getContext(), AppConfig.getContext().getString(msgId), Toast.LENGTH_LONG);
        } else {
            simpleToast.setText(AppConfig.getContext().getString(msgId));
        }
        simpleToast.show();
    }

    public static void showSimpleToastRes(Context context, int msgId, int duration) {
        // The text is resolved with the given context and then goes through the shared simpleToast
        // like showSimpleToast.
        ToastHelper3.showSimpleToast(context, context.getString(msgId), duration);
    }

    public static void showSystemToast(Context context, String message, boolean longTime) {
        if (longTime) {
            // A new toast on every call that is not stored, so nothing in this class cancels it.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }


    public static void showSystemToastShort(String message) {
        Toast.makeText(AppConfig.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showSystemToastLong(String message) {
        Toast.makeText(AppConfig.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showStringResLong(int strId) {
        Toast.makeText(AppConfig.getContext(), AppConfig.getContext().getString(strId), Toast.LENGTH_LONG).show();
    }

    public static void showStringResShort(int strId) {
        Toast.makeText(AppConfig.getContext(), AppConfig.getContext().getString(strId), Toast.LENGTH_SHORT).show();
    }

    /**
     * A plain toast with the text, shown when the caller calls show().
     */
    public static Toast makeText(@NonNull String message) {
        return makeToast(message);
    }

    public static Toast create(@NonNull String message) {
        // Same as makeToast, as are make and createToast.
        return makeToast(message);
    }

    public static Toast make(@NonNull String message) {
        return makeToast(message);
    }

    public static Toast createToast(@NonNull String message) {
        return makeToast(message);
    }

    public static Toast info(@NonNull String message) {
        // Short info toast with icon, returned unshown.
        return createInfoToast(message, Toast.LENGTH_SHORT, true);
    }

    public static void show(@NonNull String message) {
        // Builds the plain long toast and shows it at once.
        makeToast(message).show();
    }

    public static void showErrorToast(@NonNull String message) {
        // Long error toast with icon.
        createErrorToast(message).show();
    }
}
