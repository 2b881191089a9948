/*
 * Dialog confirm callback that only dismisses the current dialog through DialogUtils when
 * confirmed, keeping the CompanyLawEyesDetailAcy it was built with.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes;

import com.ixtevo.mobile.app.utils.DialogUtils;

class CompanyLawEyesConfirmListener implements DialogUtils.ConfirmListener {

    final CompanyLawEyesDetailAcy activity;

    CompanyLawEyesConfirmListener(CompanyLawEyesDetailAcy activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
    }

}
