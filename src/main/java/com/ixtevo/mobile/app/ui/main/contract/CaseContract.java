/*
 * Declares the presenter and view pair for case diagnosis and case applications. The presenter
 * covers paged listing, applying, querying and editing diagnoses, claims lists, case stages, the
 * older application request, and fetching an OSS upload token. Each presenter method returns void.
 * Outcomes come back through the typed view callbacks, several of which take a bare Object or an
 * HttpBodyBean.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface CaseContract {

    interface CasePresenter extends ActivityListener {

        /**
         * Paging values are passed here as Strings, while queryClaimsList takes ints.
         */
        void queryCaseDiagnoseList(String pageNum, String pageSize);

        void applyCaseDiagnose(DiagnoseCaseApplyRequestbean requestbean);

        void queryCaseDiagnose(int id);

        /**
         * The edit call takes both the id of the record and the full request bean, the same bean
         * type that applyCaseDiagnose submits.
         */
        void editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean requestbean);

        void queryClaimsList(String companyName, int pageNum, int pageSize);

        void queryCaseStage();

        void oldApplyCase(CaseApplyRequestbean requestbean);

        /**
         * The token arrives through showOssToken as an AliOssResponse. UserPresenter declares the
         * same signature.
         */
        void getALiYunOSSToken(String userId,String device);
    }

    interface CaseView extends LifecycleView {

        void showDiagnoseApply(DiagnoseCaseApplyRequestbean applyListBean);

        void showMonitorList(ArrayList<MonitorBean> monitors);

        void showApplyResult(HttpBodyBean result);

        void showSubmitResult(Object result);

        void showUpdateResult(Object result);

        void showCaseCenter(CaseCenterBean bean);

        void showOssToken(AliOssResponse response);

        void showCaseStages(ArrayList<CaseStageBean> caseStageBeans);
    }
}
