/*
 * Wraps a caller-built view in a plain Dialog with a full-width window at a chosen gravity and
 * animation. showCentered, showAtBottom and showWithGravity only build and configure the dialog
 * and return this; the caller then calls show to display it. The view is kept so findViewById can
 * look up its children, and dismissDialog closes and drops the dialog.
 */
package com.minevan.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

/**
 * 一个Dialog辅助类，用于加载自定义View
 */
public class ViewDialogBuilder {

    protected Context context;
    protected Dialog dialog;
    protected View view;

    public ViewDialogBuilder(Context context) {
        this.context = context;
    }

    public ViewDialogBuilder showCentered(View contentView, @StyleRes int animationRes) {
        return showWithGravity(contentView, Gravity.CENTER, animationRes);
    }

    public ViewDialogBuilder showAtBottom(View contentView, @StyleRes int animationRes) {
        return showWithGravity(contentView, Gravity.BOTTOM, animationRes);
    }

    public void show() {
        // Does nothing if no dialog has been built or one is already visible.
        if (isShowing())
            return;
        if (dialog != null) {
            dialog.show();
        }
    }

    public ViewDialogBuilder showWithGravity(View contentView, int gravity, @StyleRes int animationRes) {
        // A visible dialog is dismissed before being replaced; a hidden one is simply overwritten.
        if (isShowing()) {
            dismissDialog();
        }
        view = contentView;
        dialog = new Dialog(context);
        // Both settings come from private hooks that return fixed values, false for cancelable and
        // true for touch-outside.
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = gravity;
            // Width is forced to MATCH_PARENT; height keeps the window default.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(animationRes);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private boolean isCancelable() {
        return false;
    }

    private boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        if (view == null) {
            // Before any show method has built a dialog there is no view to search.
            throw new IllegalStateException("are you ok?");
        }
        return view.findViewById(id);
    }

    public void dismissDialog() {
        // Only a showing dialog is closed and cleared; one that is built but hidden stays
        // referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }
}
