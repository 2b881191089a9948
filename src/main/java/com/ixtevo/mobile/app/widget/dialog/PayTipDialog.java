/*
 * Shows a payment notice as a full-width bottom sheet that slides up and closes when its confirm
 * view is tapped. getView inflates and binds the layout and wires the button, and setWindow
 * resizes the window after the base setup.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.minevan.base.dialog.BaseAlertDialog;
import com.ruffian.library.widget.RTextView;

/**
 * @描述： <pre>
 * 支付提示
 * </pre>
 */

public class PayTipDialog extends BaseAlertDialog {
    @BindView(R.id.confirm)
    RTextView confirm;

    public PayTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_tip, null);
        // confirm stays null until this bind, so the listener has to be set after it.
        ButterKnife.bind(this, view);
        confirm.setOnClickListener(v -> {
            cancel();
        });
        return view;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Width spans the screen and height follows the content, replacing whatever size the base
        // setWindow applied.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
