/*
 * Facade over EnterpriseService for company information, risk, clues, monitoring, dynamics and
 * report generation. Most methods forward their arguments to the service proxy unchanged. A few
 * adapt them first: getInfo picks an endpoint from the app's channel code, queryLawsuitInfo sends
 * no keyNo, and addMonitorCompany wraps its list in a body bean. Results are RxJava Singles, so
 * requests start only when a caller subscribes.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.home.bean.CompanyBasicRepsBean;
import com.ixtevo.mobile.app.ui.home.bean.LawSuitCompanyBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.property.RequestPropertyClueBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBuild {
    /**
     * Shared by all instances and created on the first constructor call.
     */
    private static EnterpriseService mService;

    public EnterpriseBuild() {
        // The unsynchronized null check means two threads constructing at once could each create a
        // proxy, and the last one written is kept.
        if (mService == null)
            mService = HttpClientManager.getInstance().create(EnterpriseService.class);

    }

    public Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(String companyName) {
        return mService.getEnterpriseInfo(companyName);
    }

    public Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(String companyName, String keyNo) {
        return mService.getEnterpriseInfo(companyName, keyNo);
    }

    //获取企业基础信息
    public Single<BaseBean<CompanyBasicRepsBean>> getCompanyBasicInfo(String companyName, String keyNo) {
        return mService.getCompanyBasicInfo(companyName, keyNo);
    }

    /**
     * keyNo is used only on the v8 path. When channelCode equals "A", the older dimension endpoint
     * is called and keyNo is discarded. The constant is placed first in equals, so a null
     * channelCode selects v8 instead of throwing.
     */
    public Single<BaseBean<EnterpriseResponse>> getInfo(String companyName, String dimensionType, String keyNo) {
        if ("A".equals(AppConfig.channelCode)) {
            return mService.getInfo(companyName, dimensionType);
        } else {
            return mService.getInfoV8(companyName, dimensionType, keyNo);
        }
    }

    /**
     * Always uses v8 regardless of the channel code, adding companyType as an extra query
     * parameter.
     */
    public Single<BaseBean<EnterpriseResponse>> getInfo(String companyName, String dimensionType, String keyNo,String companyType) {
        return mService.getInfoV8(companyName, dimensionType, keyNo,companyType);
    }

    public Single<BaseBean<ArrayList<RiskReponse>>> getEnterpriseRiskInfo(Integer entityType, String keyWord) {
        return mService.getEnterpriseRiskInfo(entityType, keyWord);
    }

    //涉案信息
    public Single<BaseBean<LawSuitCompanyBean>> queryLawsuitInfo(String param) {
        // param is sent as companyName. keyNo is null, so Retrofit omits it from the query.
        return mService.queryLawsuitInfo(param, null);
    }

    //法院公告
    public Single<BaseBean<String>> queryCompanyCourtList(String companyName) {
        // The response body is a plain string.
        return mService.queryCompanyCourtList(companyName);
    }

    //线索列表接口
    public Single<BaseBean<ArrayList<PropertyClueBodyBean>>> getPropertyClueInfo(RequestPropertyClueBean propertyBean) {
        return mService.getPropertyClueInfo(propertyBean);
    }

    //财务信息接口
    public Single<BaseBean<EnterprisePropertyBean>> getEnterprisePropertyInfo(String companyName, String keyNo) {
        return mService.getEnterprisePropertyInfo(companyName, keyNo);
    }

    //添加监控企业
    public Single<BaseBean<Object>> addMonitorCompany(ArrayList<String> list) {
        // The list of names is wrapped in an AddCompanyBean, which becomes the JSON POST body.
        return mService.addMonitorCompany(new AddCompanyBean(list));
    }

    //获取债权人列表
    public Single<BaseBean<ArrayList<PropertyCreditorListBean>>> getPropertyCreditorList(String keyWord) {
        return mService.getPropertyCreditorList(keyWord);
    }

    //获取公司动态信息
    public Single<BaseBean<ArrayList<DynamicInfoBean>>> getDynamic(String infoTypeIds, String keyWord, int pageNum, int pageSize) {
        // infoTypeIds is sent under the query name "infoType".
        return mService.getDynamic(infoTypeIds, keyWord, pageNum, pageSize);
    }

    //获取动态列表
    public Single<BaseBean<List<NewDynamicInfoBean>>> getDynamicNew(String infoTypeIds, String keyWord, Integer entityType, int pageNum, int pageSize) {
        // entityType is sent to the server as the "collapseSize" query parameter, not as an entity
        // type.
        return mService.getDynamicNew(infoTypeIds, keyWord, entityType, pageNum, pageSize);
    }
    //生成交易评估报告
    public Single<BaseBean<Object>> createTradeReport(int bizId) {
        return mService.createTradeReport(bizId);
    }

    //生成财务风险报告
    public Single<BaseBean<Object>> createPropertyReport(String compName) {
        return mService.createPropertyReport(compName);
    }

    //生成非诉讼信息报告
    public Single<BaseBean<Object>> createLawsuitReport(String compName) {
        return mService.createLawsuitReport(compName);
    }

    //生成风险报告
    public Single<BaseBean<Object>> createRiskReport(long bizId) {
        // Takes a long id, while createTradeReport and executeReport take int ids.
        return mService.createRiskReport(bizId);
    }
    //生成债权报告
    public Single<BaseBean<Object>> createDebtReport(long bizId) {
        return mService.createDebtReport(bizId);
    }

    public Single<BaseBean<Object>> executeReport(int measureRecordId) {
        return mService.executeReport(measureRecordId);
    }

    //获取动态监控类型
    public Single<BaseBean<List<DynamicTypesBean>>> getDynamicTypes() {
        // Takes no arguments and returns the list of dynamic monitor types.
        return mService.getDynamicTypes();
    }
}
