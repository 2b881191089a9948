/*
 * Declares the presenter and view pair for strength requests on a company. The presenter starts
 * and queries strength results, searches company records through two overloads, fetches related
 * info and an enforced report, and adds a debt assessment. The view receives result beans, a new
 * Long id, messages and notice strings.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface StrengthContract {

    interface StrengthPresenter extends ActivityListener {



        /**
         * minAmt, maxAmt and example are boxed, so null is a possible argument for each.
         */
        void beginStrengthRequest(String compName, String keyNo, Long minAmt, Long maxAmt,Integer example);

        /**
         * debtId is a primitive int, while beginStrengthRequest's result comes back to
         * showStrengthId as a Long.
         */
        void queryStrengthInfo(String compName, int debtId,Integer example);

        /**
         * queryECI is overloaded: one version filters by company name and type, the other by
         * company name and region.
         */
        void queryECI(String companyName,Integer type,int page,int size);

        /**
         * The two overloads differ in arity, four arguments against six, so every call resolves by
         * its argument count without ambiguity.
         */
        void queryECI(String companyName, String county, String city, String province, int pageNum, int pageSize);

        void queryRelateInfo(String companyName, String operName, String keyNo);

        void getEnforcedReport(String compName);

        void addDebtAssessment(RequestDiagnoseBean requestDiagnoseBean);
    }

    interface StrengthView extends LifecycleView {

        void showStrengthResult(StrengthResultBean body);

        void showStrengthId(Long body);

        void showMessage(String message);

        void showEnforcedReport(String notice);

        void showStrengthDetail(StrengthResultBean result);

        void showNotice(String result);
    }
}
