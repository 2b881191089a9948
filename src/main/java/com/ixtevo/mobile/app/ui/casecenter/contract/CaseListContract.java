/*
 * Pairs CaseListView's display callbacks with CaseListPresenter's request calls. In
 * CaseListPresenterImpl each request method answers through one show method, and failures go to
 * showNetWorkError, which CaseListView inherits from LifecycleView.
 */
package com.ixtevo.mobile.app.ui.casecenter.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface CaseListContract {
    interface CaseListView extends LifecycleView {
        /**
         * CaseListPresenterImpl never calls this with null, because a no-data reply to
         * getCaseInfos reaches no callback.
         */
        void showCaseInfos(ArrayList<CaseCenterBean> caseCenters);

        /**
         * CaseListPresenterImpl calls this with null when the reply carries no data, and it does
         * the same for showDiagnoseList and showDepositList.
         */
        void showAllCaseInfos(AllCaseCenterResponse allCaseCenterResponse);

        void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoseList);

        void showDepositList(ArrayList<DepositCaseBean> deposits);
    }

    interface CaseListPresenter extends ActivityListener {
        /**
         * Here pageSize is passed to the request as given; the contract gives it no fixed values.
         */
        void getCaseInfos(String status, String keyword, String pageNum, String pageSize);
        /**
         * The keyword is sent as the fuzzy-search request argument.
         */
        void getAllCaseInfos(String keyword);

        void queryDiagnoseList(String keyword, String page, String size);

        void getDepositList(String keyword, String page, String size);
    }
}
