/*
 * Declares two detail lookups: queryLawyerDetail takes a long matchId and queryDetail-style
 * querySuccessCaseDetail takes an int id, matching the view's showLawyerDetail and
 * showSuccessCase.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface LawyerCaseContract {

    interface Presenter extends ActivityListener {
        //律所详情
        void queryLawyerDetail(long matchId);

        //成功案例详情
        void querySuccessCaseDetail(int id);


    }

    interface View2 extends LifecycleView {
        void showLawyerDetail(LawyerFirmBean bean);

        void showSuccessCase(SuccessCaseBean bean);

    }
}
