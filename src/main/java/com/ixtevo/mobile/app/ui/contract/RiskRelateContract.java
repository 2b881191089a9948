/*
 * Declares the legal risk contract. The presenter queries risk, relation and count data by company
 * and person name, or by humanId and type. The view shows dimension counts, a relation list, legal
 * person data, enterprise risk and any Object result.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * @Description 法律风险契约类
 */
public interface RiskRelateContract {
    interface RiskRelateView extends LifecycleView{
        /**
         * Reuses nested types from EnterpriseResponse and CreditRelateRepsBean, so changes to
         * those beans also reach this view.
         */
        void showRiskDimensionCount(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVOBean);
        void showRiskRelateList(List<CreditRelateRepsBean.ResultBean> data);
        void showRiskRelateResult(Object object);
        /**
         * showLegalPerson and showLegalPersonDetail take the same LegalPersonResponse type, so
         * only the method called tells the two apart.
         */
        void showLegalPerson(LegalPersonResponse object);
        void showLegalPersonDetail(LegalPersonResponse object);
        void showEnterpriseRisk(EnterpriseRiskResponse object);
    }

    /**
     * Presenter for legal risk; companyName and personName are passed as Strings, paging as Strings too.
     */
    interface RiskRelatePresenter extends ActivityListener{
        void getRiskRelateInfo(String companyName, String personName);
        void getRiskInfo(String companyName, String personName);
        void getRiskCountInfo(String companyName, String personName);
        void getRelateInfoList(String companyName, String operName, String pageNum, String pageSize, String type);
        void getRiskRelateInfoNew(String humanId, Integer type);
        void queryRiskRelateCount(String compName, String corporation);
    }
}
