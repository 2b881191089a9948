package com.ixtevo.mobile.app.ui.consult.adapter;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.utils.DialogUtils;

/**
 * Confirm/cancel callback for the best-answer dialog, bound to one answer record.
 */
class DeleteAnswerListener implements DialogUtils.ConfirmCancelListener{

    final AnswerAdapter adapter;
    final AnswerRecordsBean bean;

    DeleteAnswerListener(AnswerAdapter adapter, AnswerRecordsBean bean) {
        this.adapter = adapter;
        this.bean=bean;
    }

    @Override
    public void onConfirmListener() {
        // The dialog is dismissed before the request, so it is gone even if marking the answer best fails.
        DialogUtils.dismissDialog();
        adapter.markBest(bean);
    }

    /**
     * Cancel does nothing; the dialog handles its own closing in that case.
     */
    @Override
    public void onCancelListener() {
    }
}
