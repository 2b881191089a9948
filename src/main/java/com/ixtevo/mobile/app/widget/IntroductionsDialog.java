/*
 * Bottom-anchored dialog that shows a title and body text passed at construction and closes when
 * its close icon is tapped; it overrides the base dialog's view, gravity and window animation
 * hooks.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.minevan.base.dialog.BaseAlertDialog;

public class IntroductionsDialog extends BaseAlertDialog {


    private String title;
    private String info;

    @BindView(R.id.tv_tittle)
    TextView tvTittle;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    public IntroductionsDialog(Context context, String title, String info) {
        super(context);
        this.title = title;
        this.info = info;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_introductions_dialog, null);
        // Binding must come before the setText calls, since the annotated fields stay null until
        // ButterKnife fills them from this view.
        ButterKnife.bind(this, view);
        tvTittle.setText(title);
        tvInfo.setText(info);
        return view;
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // cancel goes through mDialog, the dialog object held by the base class.
                this.mDialog.cancel();
                break;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }
}
