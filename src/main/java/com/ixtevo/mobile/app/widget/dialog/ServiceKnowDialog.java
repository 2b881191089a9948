/*
 * Shows a service notice in a bottom sheet of fixed height, with the body text chosen from string
 * resources by the type code given to the constructor. getView binds the views, picks the text in
 * a switch, and wires the commit view to close the dialog. The view ids come from three different
 * R classes, so each view must exist under the id from the package its annotation names.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;
import com.ruffian.library.widget.RTextView;

/**
 * Description：<br> 服务须知
 */

public class ServiceKnowDialog extends BaseAlertDialog {
    @BindView(com.ixtevo.mobile.app.R.id.tv_tittle)
    TextView tvTittle;
    @BindView(com.netease.nim.uikit.R.id.commit)
    RTextView commit;
    @BindView(com.common.lib.R.id.content)
    TextView content;
    /**
     * Read only in getView when the body text is chosen.
     */
    private int type;

    public ServiceKnowDialog(Context context, int type) {
        super(context);
        this.type = type;

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return com.ixtevo.mobile.app.R.style.PopAnimation_Down_Up;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.ixtevo.mobile.app.R.layout.dialog_service_know, null);
        ButterKnife.bind(this, view);
        // 104 and 105 share one text, and 1001 and 1002 both show tip 1; any other type leaves the
        // layout's own content text.
        switch (type) {
            case 101:
                content.setText(context.getResources().getString(com.ixtevo.mobile.app.R.string.str_consult_s_k_tip_2));
                break;
            case 102:
                content.setText(context.getResources().getString(com.ixtevo.mobile.app.R.string.str_consult_s_k_tip_3));
                break;
            case 104:
            case 105:
                content.setText(context.getResources().getString(com.ixtevo.mobile.app.R.string.str_consult_s_k_tip_4));
                break;
            case 1001:
                content.setText(context.getResources().getString(com.ixtevo.mobile.app.R.string.str_consult_s_k_tip_1));
                break;
            case 1002:
                content.setText(context.getResources().getString(com.ixtevo.mobile.app.R.string.str_consult_s_k_tip_1));
                break;
            default:
                break;
        }
        // commit only closes the dialog; no result goes back to the caller.
        commit.setOnClickListener(v -> {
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
        // Full width and a fixed height of 607 dp converted to pixels, replacing the size set by
        // the base setup.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(607));
    }
}
