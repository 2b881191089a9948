/*
 * Shows a centered dialog with an optional title, a content text, and confirm and close buttons
 * that both dismiss it. createView inflates and binds the layout, and onCreated then puts the
 * stored texts into the bound views. applyWindowParams first hands gravity, animation and a fixed
 * 320 dp height to the base class, then overwrites the window attributes directly for full width.
 * show makes the dialog close on back press and on a touch outside it.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseDialog;

public class SingleDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_content)
    TextView tvInfo;
    /**
     * Held from the constructor until onCreated copies them into the bound views.
     */
    private String title, content;

    public SingleDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_single_layout, null);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // When StringUtils reports the title empty, the title view is set to GONE so it takes no
        // layout space.
        if (StringUtils.isStringEmpty(title)) {
            tvTittle.setVisibility(View.GONE);
        } else {
            tvTittle.setVisibility(View.VISIBLE);
            tvTittle.setText(title);
        }
        tvInfo.setText(content);
    }

    @Override
    protected void applyWindowParams() {
        int gravity = Gravity.CENTER;
        // The fixed 320 dp height is converted to pixels by ScreenUtil and used both for the base
        // setter and for the window attributes below.
        int height = ScreenUtil.dip2px(320);
        setGravity(gravity);
        setAnimation(R.style.PopAnimation_Down_Up);
        setHeight(height);
        super.applyWindowParams();
        // Runs after the base has applied its own parameters, so the values set here win over
        // them.
        Window window = dialog.getWindow();
        if (window != null) {
            //设置窗口的宽高、位置和标志位
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height;
            lp.gravity = gravity;
            // Clearing FLAG_NOT_FOCUSABLE lets the window take input focus, and
            // FLAG_WATCH_OUTSIDE_TOUCH lets it be told about touches outside its bounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(lp);
            // FLAG_LAYOUT_NO_LIMITS is added only when the upper-cased manufacturer string
            // contains the given name.
            if (Build.MANUFACTURER.toUpperCase().contains("XIAOMI")) {
                window.getAttributes().flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show, once the base dialog object is available; guarded in case it
        // is still null.
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * R.id.close must match the one in the switch and in the binding, or that button stops
     * closing the dialog.
     */
    @OnClick({R.id.btn_confirm, R.id.close})
    public void onViewClicked(View view) {
        // Both ids fall through to the same cancel, and any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_confirm:
            case R.id.close:
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
