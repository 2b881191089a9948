/*
 * The Builder stores every setting in the fields of one CustomPopupWindow; create or build then
 * turns them into a platform PopupWindow, and only after that can a show or dismiss method be
 * used. Each show call first dims the activity window when asked. The PopupWindow's dismiss
 * callback is this object, so onDismiss undoes the dimming and then forwards to the caller's
 * listener. The many setter and show names are aliases that end in the same few methods.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by a builder: content view, size, animation, focus, outside touch, input
 * mode and an optional darkened background (the activity's window is dimmed to the given alpha
 * while the popup shows and restored when it is dismissed). The show methods return the popup so
 * that a builder chain can end with the show call.
 */
public class CustomPopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Decides whether dimming is possible, since only an Activity context has a window to dim.
     */
    private final Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * In animationStyle, inputMethodMode and softInputMode, -1 means "not set", so build leaves
     * the PopupWindow's own default in place.
     */
    private int animationStyle = -1;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * Off by default; setBackgroundAlpha switches it on, but setBgDarkAlpha does not.
     */
    private boolean backgroundDark;
    private float backgroundAlpha = 0.7f;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private int margin;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * The window dimmed by the last show, kept so that onDismiss restores exactly that window and
     * does nothing when no dimming happened.
     */
    private Window dimmedWindow;

    protected CustomPopupWindow(Context context) {
        this.context = context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Looks the view up in the content, so the content view must already be set; if it is null
     * this throws NullPointerException.
     */
    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Makes a new PopupWindow from the current settings each time it runs, so calling it again
     * replaces the previous one.
     */
    protected CustomPopupWindow build() {
        if (contentView == null) {
            throw new IllegalStateException("CustomPopupWindow has no content view");
        }
        // Margin overwrites only the left and right padding and keeps the content's own top and
        // bottom padding; e.g. margin 24 turns padding (0,8,0,8) into (24,8,24,8).
        if (margin > 0) {
            contentView.setPadding(margin, contentView.getPaddingTop(), margin, contentView.getPaddingBottom());
        }
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // A transparent drawable, so the popup shows nothing behind its content view.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registering this object rather than the caller's listener is what lets onDismiss restore
        // the window before the caller hears of the dismissal.
        popupWindow.setOnDismissListener(this);
        return this;
    }

    /**
     * Does nothing unless darkening is on and the context is an Activity. FLAG_DIM_BEHIND plus an
     * alpha of backgroundAlpha (0.7 unless changed) on the activity window fades the page behind
     * the popup while it shows.
     */
    private void darkenBackground() {
        if (backgroundDark && context instanceof Activity) {
            dimmedWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
            lp.alpha = backgroundAlpha;
            dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(lp);
        }
    }

    /**
     * The PopupWindow calls this on every dismissal, whether from dismiss(), an outside touch or
     * back. Resetting alpha to 1.0 and clearing the flag return the activity window to normal, and
     * clearing dimmedWindow keeps a later dismissal from touching that window again.
     */
    @Override
    public void onDismiss() {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams lp = dimmedWindow.getAttributes();
            lp.alpha = 1.0f;
            dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dimmedWindow.setAttributes(lp);
            dimmedWindow = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Every show method needs create or build to have run first, because popupWindow is null until
     * then. Dimming comes before the show call so the page is already faded when the popup
     * appears.
     */
    public CustomPopupWindow showAsDropDown(View anchor) {
        darkenBackground();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopupWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darkenBackground();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopupWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        darkenBackground();
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        darkenBackground();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Alias of showAsDropDown; the other show names below forward the same way.
     */
    public CustomPopupWindow showDropDown(View anchor) {
        return showAsDropDown(anchor);
    }

    public CustomPopupWindow showDropDown(View anchor, int xOff, int yOff, int gravity) {
        return showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public CustomPopupWindow show(View anchor) {
        return showAsDropDown(anchor);
    }

    public CustomPopupWindow show(View anchor, int xOff, int yOff, int gravity) {
        return showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public CustomPopupWindow showBelow(View anchor) {
        return showAsDropDown(anchor);
    }

    public CustomPopupWindow showBelow(View anchor, int xOff, int yOff) {
        return showAsDropDown(anchor, xOff, yOff);
    }

    public CustomPopupWindow showAt(View anchor) {
        return showAsDropDown(anchor);
    }

    public CustomPopupWindow showAt(View anchor, int xOff, int yOff, int gravity) {
        return showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public CustomPopupWindow showAtAnchor(View anchor, int xOff, int yOff, int gravity) {
        return showAsDropDown(anchor, xOff, yOff, gravity);
    }

    /**
     * Does nothing before build; otherwise the PopupWindow's dismissal ends in onDismiss.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void dismissPopup() {
        dismiss();
    }

    public void dismissWindow() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }

    /**
     * Writes straight into the fields of the one CustomPopupWindow it holds. Every setter returns
     * the builder so that calls chain, and create hands back that same instance after build.
     */
    public static class Builder {

        /**
         * Package-visible and set through the protected constructor, so that a subclass builder
         * can supply its own subclass instance, as CustomPopWindow.Builder does.
         */
        final CustomPopupWindow window;

        public Builder(Context context) {
            this(new CustomPopupWindow(context));
        }

        protected Builder(CustomPopupWindow window) {
            this.window = window;
        }

        public Builder setView(View view) {
            window.contentView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder contentView(View view) {
            return setView(view);
        }

        /**
         * Takes pixel sizes or the ViewGroup.LayoutParams constants; both default to WRAP_CONTENT.
         */
        public Builder setSize(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public Builder size(int width, int height) {
            return setSize(width, height);
        }

        public Builder setWidthAndHeight(int width, int height) {
            return setSize(width, height);
        }

        public Builder setAnimationStyle(int style) {
            window.animationStyle = style;
            return this;
        }

        public Builder animationStyle(int style) {
            return setAnimationStyle(style);
        }

        public Builder setAnimStyle(int style) {
            return setAnimationStyle(style);
        }

        public Builder setFocusable(boolean focusable) {
            window.focusable = focusable;
            return this;
        }

        public Builder focusable(boolean focusable) {
            return setFocusable(focusable);
        }

        public Builder setOutsideTouchable(boolean touchable) {
            window.outsideTouchable = touchable;
            return this;
        }

        public Builder enableOutsideTouchable(boolean touchable) {
            return setOutsideTouchable(touchable);
        }

        /**
         * setOutSideDismiss and setCancelable both change only outside touch; focus stays as
         * setFocusable left it.
         */
        public Builder setOutSideDismiss(boolean dismiss) {
            return setOutsideTouchable(dismiss);
        }

        public Builder setCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public Builder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public Builder setBackgroundDark(boolean dark) {
            return enableBackgroundDark(dark);
        }

        public Builder enableBackgroundDim(boolean dark) {
            return enableBackgroundDark(dark);
        }

        public Builder setBackgroundDimEnabled(boolean dark) {
            return enableBackgroundDark(dark);
        }

        /** Alpha of the activity window while the popup shows (0..1); turns the darkening on. */
        public Builder setBackgroundAlpha(float alpha) {
            window.backgroundAlpha = alpha;
            window.backgroundDark = true;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setBgAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setBackGroundAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setBackgroundDimAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setBackgroundDimAmount(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public Builder setDimAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        /** Alpha used when enableBackgroundDark is on. */
        public Builder setBgDarkAlpha(float alpha) {
            // Sets only the level: darkening stays off unless enableBackgroundDark or
            // setBackgroundAlpha turns it on.
            window.backgroundAlpha = alpha;
            return this;
        }

        public Builder setBackgroundDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /**
         * Takes a PopupWindow input method mode constant; while it is unset, build keeps the
         * platform default.
         */
        public Builder setInputMode(int mode) {
            window.inputMethodMode = mode;
            return this;
        }

        public Builder setInputMethodMode(int mode) {
            return setInputMode(mode);
        }

        public Builder setSoftInputMode(int mode) {
            window.softInputMode = mode;
            return this;
        }

        /** Horizontal padding (px) of the content inside the popup. */
        public Builder setMargin(int margin) {
            // build applies this as left and right padding, and only when it is greater than 0.
            window.margin = margin;
            return this;
        }

        /**
         * Runs on each dismissal, after the background has been restored.
         */
        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            window.onDismissListener = listener;
            return this;
        }

        /**
         * Throws IllegalStateException when no content view was set.
         */
        public CustomPopupWindow create() {
            return window.build();
        }

        public CustomPopupWindow build() {
            return create();
        }
    }

    /** Builder under its other name; the same settings. */
    public static class PopupWindowBuilder extends Builder {

        public PopupWindowBuilder(Context context) {
            super(context);
        }

        /**
         * Only setView and size are narrowed to return PopupWindowBuilder; the other setters
         * return the base Builder, which changes the same window.
         */
        @Override
        public PopupWindowBuilder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public PopupWindowBuilder size(int width, int height) {
            super.size(width, height);
            return this;
        }
    }
}
