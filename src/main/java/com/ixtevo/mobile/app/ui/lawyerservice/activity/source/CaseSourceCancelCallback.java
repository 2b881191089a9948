/*
 * Receives the cancel bean that a feedback popup builds when the user confirms.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;

public interface CaseSourceCancelCallback {
    void onCancel(CaseSourceCancleBean bean);
}
