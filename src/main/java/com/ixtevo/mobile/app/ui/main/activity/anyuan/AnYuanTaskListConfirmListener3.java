package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;

class AnYuanTaskListConfirmListener3 implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;

    AnYuanTaskListConfirmListener3(AnYuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        // Same certification jump and source tag as the other task-list listeners.
        UserStatusHelper.navigateToAuth(activity, UserStatusHelper.getLawyerCertify(), "案源广场_案件委托列表");
    }
}
