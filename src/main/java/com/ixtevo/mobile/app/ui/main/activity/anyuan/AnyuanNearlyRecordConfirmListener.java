/*
 * Confirm handler for AnyuanNearlyRecordActivity. It dismisses the shared dialog, then calls
 * navigateToAuth with that activity, the current lawyer certification and the same fixed source
 * label used by AnYuanTaskListConfirmListener.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;

class AnyuanNearlyRecordConfirmListener implements DialogUtils.ConfirmListener{
    final AnyuanNearlyRecordActivity activity;

    AnyuanNearlyRecordConfirmListener(AnyuanNearlyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        UserStatusHelper.navigateToAuth(activity, UserStatusHelper.getLawyerCertify(), "案源广场_案件委托列表");
    }
}
