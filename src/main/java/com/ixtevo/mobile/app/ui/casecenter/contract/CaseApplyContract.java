/*
 * Declares the two halves of the case-apply screen's MVP pair: CaseApplyView holds the callbacks
 * that receive results, and CaseApplyPresenter holds the calls that start requests. The interfaces
 * hold no logic, so the implementing classes decide which presenter call answers through which
 * show method.
 */
package com.ixtevo.mobile.app.ui.casecenter.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface CaseApplyContract {
    interface CaseApplyView extends LifecycleView {
        void showCaseStages(ArrayList<CaseStageBean> caseStages);

        void showAliOssToken(AliOssResponse aliOssToken);

        void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrders);

        /**
         * Success results arrive as plain Object, here and in the two callbacks below, so the view
         * must cast or ignore them.
         */
        void showApplyCaseSuccess(Object o);

        void showOldApplyCaseSuccess(Object o);

        void showEditCaseSuccess(Object o);

        void showCaseCenter(CaseCenterBean caseCenter);

        void showCaseCenters(ArrayList<CaseCenterBean> caseCenters);
    }

    interface CaseApplyPresenter extends ActivityListener {
        void queryCaseStage();

        /**
         * Takes status, pageNum and pageSize, like the other contracts' three-argument
         * getCaseInfos methods.
         */
        void getCaseInfos(String status, String pageNum, String pageSize);

        void getALiYunOSSToken(String userId, String device);

        void getSimpleOrdersList(String pageNum, String pageSize);

        /**
         * applyCase, oldApplyCase, applyWholeInfoCase and editCase share one request type, so one
         * filled CaseApplyRequestbean can be handed to any of them.
         */
        void applyCase(CaseApplyRequestbean caseApplyRequestbean);

        void oldApplyCase(CaseApplyRequestbean caseApplyRequestbean);

        void applyWholeInfoCase(CaseApplyRequestbean caseApplyRequestbean);

        void editCase(CaseApplyRequestbean caseApplyRequestbean);
    }
}
