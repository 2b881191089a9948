package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.minevan.base.dialog2.ProgressHelper;

/**
 * Shows the loading indicator and then asks the activity's presenter to delete the case source.
 */
class CaseSourceCancelListener implements CaseSourceCancelCallback {

    final CaseSourcePublishDetailActivity activity;

    CaseSourceCancelListener(CaseSourcePublishDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCancel(CaseSourceCancleBean bean) {
        ProgressHelper.showLoading(activity);
        activity.mPresenter.deleteCasepub(bean);
    }
}
