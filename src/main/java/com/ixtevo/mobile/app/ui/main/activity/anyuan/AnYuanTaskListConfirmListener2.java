package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;

class AnYuanTaskListConfirmListener2 implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;

    AnYuanTaskListConfirmListener2(AnYuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        // Same flow as the first task-list listener, using the same source tag.
        UserStatusHelper.navigateToAuth(activity, UserStatusHelper.getLawyerCertify(), "案源广场_案件委托列表");
    }
}
