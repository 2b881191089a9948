/*
 * A dialog that holds only a centred indeterminate ProgressBar, built in code without a layout
 * resource.
 */
package com.ixtevo.mobile.app.netease.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中对话框：居中的转圈进度
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Neither the back key nor a tap outside cancels it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
