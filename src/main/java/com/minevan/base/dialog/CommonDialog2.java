/*
 * A confirm/cancel dialog with an optional title and message. Callers set texts, colors and
 * whether to hide the cancel button, and onCreate copies those values into the inflated layout.
 * Because Dialog.onCreate runs once, on the first show, setters take effect only when called
 * before that. A custom layout can replace the default but must hold views with the same IDs,
 * because onCreate looks each one up and uses it directly.
 */
package com.minevan.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.minevan.base.R;

public class CommonDialog2 extends Dialog {

    TextView titleView;           //title
    TextView messageView;         //消息内容
    public TextView cancelView;   //拒绝按钮
    View dividerView;
    public TextView confirmView;  //确定按钮
    public LinearLayout bottomLayout; //底部按钮布局

    private int titleColor;
    private int messageColor;
    private int cancelColor;
    private int confirmColor;

    private String titleText;
    private CharSequence messageText;
    private String cancelText;
    private String confirmText;

    //是否隐藏取消按钮
    private boolean hideButtons;

    /**
     * Zero means no custom layout, so onCreate falls back to the default layout resource.
     */
    private int layoutRes;

    public CommonDialog2(Context context) {
        super(context, R.style.dialogStyle);
        initWindow();
    }

    public CommonDialog2(Context context, boolean hideButtons) {
        super(context, R.style.dialogStyle);
        initWindow();
        // initWindow can run before these fields are set because it touches only the window, not
        // the options.
        this.hideButtons = hideButtons;
    }

    public CommonDialog2(Context context, boolean hideButtons, @LayoutRes int layoutRes) {
        super(context, R.style.dialogStyle);
        initWindow();
        this.hideButtons = hideButtons;
        this.layoutRes = layoutRes;
    }

    private void initWindow() {
        final Window window = getWindow();
        // Zero decor padding and a WRAP_CONTENT width let the centered dialog size itself to its
        // content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutRes != 0) {
            setContentView(layoutRes);
        } else {
            setContentView(R.layout.dialog_common_layout);
        }
        titleView = (TextView) findViewById(R.id.dialog_title);
        messageView = (TextView) findViewById(R.id.dialog_message);
        cancelView = (TextView) findViewById(R.id.dial_cancel);
        dividerView = findViewById(R.id.xian);
        confirmView = (TextView) findViewById(R.id.dial_confirm);
        bottomLayout = findViewById(R.id.bottom_dialog_layout);

        // An empty or null title hides the title view entirely instead of leaving a blank line;
        // the message follows the same rule below.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // Empty button texts leave whatever text the layout defines.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        // Zero means unset, so the color value 0 cannot be applied through these setters. Any
        // other int, e.g. 0xFF333333, replaces the layout color.
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        if (messageColor != 0) {
            messageView.setTextColor(messageColor);
        }
        if (cancelColor != 0) {
            cancelView.setTextColor(cancelColor);
        }
        if (confirmColor != 0) {
            confirmView.setTextColor(confirmColor);
        }
        // Removes the cancel button and its divider and centers the confirm text, leaving a
        // single-button dialog.
        if (hideButtons) {
            dividerView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            confirmView.setGravity(Gravity.CENTER);
        }
    }

    public void setTitleText(String text) {
        this.titleText = text;
    }

    public void setMessageText(CharSequence text) {
        this.messageText = text;
    }

    public void setCancelText(String text) {
        this.cancelText = text;
    }

    public void setConfirmText(String text) {
        this.confirmText = text;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public void setMessageColor(int color) {
        this.messageColor = color;
    }

    public void setCancelColor(int color) {
        this.cancelColor = color;
    }

    public void setConfirmColor(int color) {
        this.confirmColor = color;
    }
}
