/*
 * Builds an AlertDialog around the view returned by createView and shows it. Width, height,
 * gravity and animation come from fields that the setters change. show creates the dialog lazily
 * and does nothing for a null context or a finishing Activity. dismiss discards the dialog so the
 * next show recreates it and reapplies the settings, while cancel keeps it.
 */
package com.minevan.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.minevan.base.R;

/**
 * 仅适用于加载单个自定义View的Dialog：
 * createView()为必须实现的抽象方法
 * <p>
 * 增加设置 宽度/高度/gravity/进出场动画 等配置
 * <p>
 */
public abstract class BaseDialog {

    protected Context context;
    protected AlertDialog dialog;

    protected int width = WindowManager.LayoutParams.MATCH_PARENT;
    protected int height = WindowManager.LayoutParams.WRAP_CONTENT;
    protected int gravity = Gravity.CENTER;
    protected int animationRes = R.style.base_PopAnimation_Magnify;

    /**
     * 必须实现该方法，并返回一个提供给Dialog展示的View
     */
    public abstract View createView(Context context);

    public BaseDialog(Context context) {
        this.context = context;
    }

    private void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = createView(context);
        if (view == null) {
            // A null view fails at once with a message instead of producing an empty dialog.
            throw new NullPointerException("BaseDialog：子类必须返回有效的View");
        }
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // after show
        applyWindowParams();
        // onCreated runs after the window is configured, once per built dialog. Setter changes
        // made while this dialog exists are not applied until dismiss clears it and show rebuilds
        // it.
        onCreated();
    }

    public void cancel() {
        if (isShowing()) {
            dialog.cancel();
        }
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
        // Setting null even when not showing makes the next show call createView again.
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimation(int animRes) {
        this.animationRes = animRes;
    }

    /**
     * 创建Dialog后的回调方法，子类可实现该方法
     */
    protected void onCreated() {
    }

    /**
     * Dialog in window
     */
    protected void applyWindowParams() {
        Window window = dialog.getWindow();
        // Without a window no parameters are applied, and the dialog keeps its default look.
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //窗口可获取焦点
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = gravity;
        wl.width = width;
        wl.height = height;
        window.setAttributes(wl);
        window.setWindowAnimations(animationRes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        // A Context that is not an Activity passes this check; an Activity must not be finishing,
        // so no window is opened on a closing screen.
        if (context != null &&
                (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            if (isShowing())
                return;
            if (dialog == null) {
                createDialog();
            }
            dialog.show();
        }
    }
}
