/*
 * Confirm callback built for one lawyer row of the apply-list dialog in
 * LawyerCooperationOrderDetailAcy. It holds the activity, that list dialog and the chosen lawyer,
 * and it acts only when the confirm dialog shown through DialogUtils reports a confirm.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.DialogUtils;

/**
 * Confirm of a collaboration (subtype 802) picked in the apply-list dialog: closes both dialogs and
 * confirms the chosen lawyer, as the row's own confirm does.
 */
class OrderConfirmListener implements DialogUtils.ConfirmListener {
    final LawyerCooperationOrderDetailAcy detailActivity;
    final DialogFragment dialogFragment;
    final CooperationDetailEntity.LawyerInfoBean lawyerInfo;

    OrderConfirmListener(LawyerCooperationOrderDetailAcy detailActivity, DialogFragment dialogFragment,
                         CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        this.detailActivity = detailActivity;
        this.dialogFragment = dialogFragment;
        this.lawyerInfo = lawyerInfo;
    }

    @Override
    public void onConfirmListener() {
        // Both dialogs are closed before the request, so neither stays over the detail screen
        // while the presenter's confirmation runs.
        DialogUtils.dismissDialog();
        dialogFragment.dismiss();
        detailActivity.mPresenter.confirmCooperation(lawyerInfo);
    }
}
