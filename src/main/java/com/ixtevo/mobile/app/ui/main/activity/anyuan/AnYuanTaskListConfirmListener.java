/*
 * Confirm handler that dismisses the shared dialog. It then passes the detail activity, the user's
 * current lawyer certification and a fixed source label to UserStatusHelper.navigateToAuth.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;

class AnYuanTaskListConfirmListener implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;

    AnYuanTaskListConfirmListener(AnYuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        UserStatusHelper.navigateToAuth(activity, UserStatusHelper.getLawyerCertify(), "案源广场_案件委托列表");
    }
}
