/*
 * The activity reference is kept for the listener's whole life. The certification target comes
 * from UserStatusHelper.getLawyerCertify at tap time, and the label "律师协作列表" is passed as the
 * source.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;

/**
 * "去认证" on the cooperation list's prompt for an uncertified user: closes the dialog and opens
 * the certification flow.
 */
class IndexConfirmListener implements DialogUtils.ConfirmListener {
    final LawyerCooperationIndexAcy indexActivity;

    IndexConfirmListener(LawyerCooperationIndexAcy indexActivity) {
        this.indexActivity = indexActivity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        UserStatusHelper.navigateToAuth(indexActivity, UserStatusHelper.getLawyerCertify(), "律师协作列表");
    }
}
