/*
 * Confirm handler that dismisses the shared dialog and then starts a dial intent for the stored
 * number on the detail activity. Unlike AnYuanCheckedLinkConfirmListener, it passes the number on
 * without checking whether it is empty.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;

class AnYuanLinkConfirmListener implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;
    final String phoneNumber;

    AnYuanLinkConfirmListener(AnYuanDetailActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        activity.startActivity(IntentUtils.buildDialIntent(phoneNumber));
    }
}
