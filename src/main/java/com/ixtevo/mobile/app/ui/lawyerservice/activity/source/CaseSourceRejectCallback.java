/*
 * Receives the reject bean, with case id, user id and reasons, on confirm.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;

public interface CaseSourceRejectCallback {
    void onReject(RejectCancleBean bean);
}
