package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 工商信息契约类
 */
public interface EnterpriseContract {
    /**
     * View side of the business information screen; showEnterpriseObject and showEnterpriseResult
     * both take Object, so the receiver must tell them apart by which callback fires.
     */
    interface EnterpriseView extends LifecycleView {
        //展示企业信息
        void showEnterpriseInfo(EnterpriseResponse response);

        //展示企业信息及对应key
        void showEnterpriseInfoWithKey(EnterpriseResponse response, String key);

        //工商模块返回一个Object
        void showEnterpriseObject(Object object);

        //工商模块返回一个String
        void showEnterpriseMessage(String message);

        //用户动态查询列表
        void showDynamicList(ArrayList<DynamicInfoBean> dynamicList);

        //查看诊断详情
        void showDiagnoseDetail(Long diagnoseId);

        //展示诊断列表
        void showDiagnoseList(DiagnoseListResposeBean bean);

        //展示企业资产信息
        void showEnterpriseProperty(EnterprisePropertyBean propertyBean);

        //展示企业请求结果
        void showEnterpriseResult(Object object);

        //展示新动态列表
        void showNewDynamicList(List<NewDynamicInfoBean> newDynamicList);

        //展示企业风险列表
        void showRiskResponses(ArrayList<RiskReponse> riskResponses);
    }

    /**
     * Presenter for business information; the report creators take different id types (String
     * company name, long, int), which must match each report kind.
     */
    interface EnterprisePresenter extends ActivityListener {
        void createPropertyReport(String companyName);

        void createRiskReport(long diagnosisId);

        void createLawsuitReport(String companyName);

        void createDebtReport(long diagnosisId);

        void createTradeReport(int bizId);

        /**
         * getEnterpriseInfo is overloaded; with keyNo given, the result may come back through
         * showEnterpriseInfoWithKey.
         */
        void getEnterpriseInfo(String companyName);

        void getEnterpriseInfo(String companyName, String keyNo);

        void getEnterprisePropertyInfo(String companyName, String keyNo);

        void getEnterpriseRiskInfo(Integer entityType,String keyWord);

        void getDynamic(String infoType, String keyWord, int pageNum, int pageSize);

        /**
         * collapseSize is a nullable Integer, unlike the int pageIndex and pageSize.
         */
        void getDynamicNew(String infoType, String keyWord, Integer collapseSize, int pageIndex, int pageSize);

        void queryDiagnoseDetailInfo(Long diagnosisId);

        void queryEnterpriseBatch(ArrayList<String> companyNames);

        void queryCompanyCourtList(String enterpriseName);

        void queryEnterpriseByName(String enterpriseName);

        void queryEnterpriseShareholder(String name, String dimensionType, String keyNo, String type);

        void addDebtAssessment(RequestDiagnoseBean bean);

        /**
         * type is an int here, while queryEnterpriseShareholder takes it as a String.
         */
        void queryEnterpriseRecord(String key, String name, int type, int riskId);

        void executeReport(int measureRecordId);

        void queryEnterpriseBranch(String name,String dimensionType, String keyNo);
    }
}
