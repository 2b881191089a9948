/*
 * A centered alert dialog built on BaseAlertDialog that inflates dialog_apply_success and binds
 * its close view through ButterKnife. Pressing close cancels the dialog. If ActivityManageUtil
 * holds a record of ChangeOrganInfoActivity, it also finishes that activity, so the user is taken
 * past that screen as well.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.ChangeOrganInfoActivity;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.dialog.BaseAlertDialog;

public class ApplySuccessDialog2 extends BaseAlertDialog {

    public ApplySuccessDialog2(Context context) {
        super(context);
    }

    @Override
    public View getView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply_success, null);
        ButterKnife.bind(this, view);
        // Outside touches are ignored, which leaves the close view as the touch target that
        // dismisses it.
        mDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                mDialog.cancel();
                // The hasRecord check means finishActivity is only asked for
                // ChangeOrganInfoActivity when ActivityManageUtil is tracking one.
                if (ActivityManageUtil.getInstance().hasRecord(ChangeOrganInfoActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(ChangeOrganInfoActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
