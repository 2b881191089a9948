/*
 * Closes the currently shown dialog through DialogUtils when the user confirms; the fragment
 * passed to the constructor is stored but not read by this confirm handler.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import com.ixtevo.mobile.app.utils.DialogUtils;

class EnterpriseDetailConfirmListener implements DialogUtils.ConfirmListener {
    final NewEnterpriseDetailFragment fragment;

    EnterpriseDetailConfirmListener(NewEnterpriseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmListener() {
        DialogUtils.dismissDialog();
    }
}
