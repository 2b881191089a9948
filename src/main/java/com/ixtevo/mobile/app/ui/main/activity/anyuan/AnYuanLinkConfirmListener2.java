package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;

class AnYuanLinkConfirmListener2 implements DialogUtils.ConfirmListener{
    final AnYuanDetailActivity activity;
    final String phoneNumber;

    AnYuanLinkConfirmListener2(AnYuanDetailActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
        // Dials the number without any empty check.
        activity.startActivity(IntentUtils.buildDialIntent(phoneNumber));
    }
}
