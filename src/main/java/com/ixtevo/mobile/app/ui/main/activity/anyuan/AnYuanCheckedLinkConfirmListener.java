/*
 * Dismisses the shared dialog and, when the number is not empty, starts a dial intent for that
 * number from the given detail activity.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;

class AnYuanCheckedLinkConfirmListener implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;
    final String phoneNumber;

    AnYuanCheckedLinkConfirmListener(AnYuanDetailActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        // A number that StringUtils treats as empty skips the dial step, but the dialog has
        // already been dismissed.
        if (StringUtils.isStringEmpty(phoneNumber)) return;
        activity.startActivity(IntentUtils.buildDialIntent(phoneNumber));
    }
}
