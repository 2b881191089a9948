/*
 * A callback that receives an AnYuanFeedbackBean when feedback is produced.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;

public interface AnYuanFeedbackCallback {

    public void onFeedback(AnYuanFeedbackBean bean);

}
