/*
 * A full-width alert dialog anchored at the bottom that offers a shortcut to MyCollectActivity.
 * The type given at construction is passed on unchanged as the "type" extra. setWindow overrides
 * the base placement: bottom gravity raised 58dp, no dimming, a transparent background, and
 * outside touches cancel it.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.MyCollectActivity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;

/**
 * 添加收藏/关注弹框
 */

public class CollectMarkedDialog extends BaseAlertDialog {
    private Intent intent;
    /**
     * Forwarded as-is; this class never interprets it.
     */
    private int type;
    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    public CollectMarkedDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_collect_marked, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.close, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                cancel();
                break;
            case R.id.tv_go:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // Example: type 2 yields an intent carrying extra type=2; the activity starts
                // first, then the dialog cancels itself.
                mContext.startActivity(new Intent(mContext, MyCollectActivity.class).putExtras(bundle));
                cancel();
                break;
        }
    }

    @Override
    protected void setWindow() {
        // 获取弹出窗口实例
        Window window = mDialog.getWindow();
        // 设置重心
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With bottom gravity, y moves the window up from the bottom edge, here by 58dp converted
        // to pixels.
        lp.y = ScreenUtil.dip2px(58);

        // 当弹出层出现后，不会使PopupWindow下面的控件变暗
        lp.dimAmount=0f;

        window.setAttributes(lp);
        // 设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Unlike ApplySuccessDialog2, a touch outside closes this dialog.
        mDialog.setCanceledOnTouchOutside(true);
    }
}
