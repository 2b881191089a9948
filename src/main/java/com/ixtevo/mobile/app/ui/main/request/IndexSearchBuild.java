/*
 * Forwards company and person risk lookups, related-party listings, debt assessment,
 * strength-profile and report requests to the IndexSearchService Retrofit proxy. The first
 * constructor call fills a static proxy that later instances reuse. Each method passes its
 * arguments straight through and returns the Single, so the request runs only when the caller
 * subscribes. beginStrengthRequest and getStrengthResult reach the same strength endpoint and
 * differ only in the query parameters they send.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class IndexSearchBuild {
    /**
     * Shared across instances and set by the constructor; every method below depends on it.
     */
    private static IndexSearchService mService;

    public IndexSearchBuild() {
        // The null check makes later instances reuse the proxy built for the first one.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(IndexSearchService.class);
        }
    }


//    获取关联企业的个数
    public Single<BaseBean<EnterpriseRiskResponse>> getRiskCountInfo(String companyName, String personName) {
        // The arguments are sent as companyName and personName.
        return mService.getRiskCountInfo(companyName,personName);
    }
    //企业风险
    public Single<BaseBean<LegalPersonResponse>> getRiskInfo(String companyName, String personName) {
        // The arguments are sent as companyName and personName.
        return mService.getRiskInfo(companyName,personName);
    }
    //风险信息
    public Single<BaseBean<LegalPersonResponse>> getRiskRelateInfo(String companyName, String personName) {
        // Sent as companyName and personName queries to the related-count endpoint. A null name
        // drops that parameter instead of sending it empty.
        return mService.getRiskRelateInfo(companyName,personName);
    }

//  新版查询法人或股东的相关信息
    public Single<BaseBean<EnterpriseResponse.EciDimensionCountVOBean>> getRiskRelateInfoNew(String humanId, Integer type) {
        // humanId and type are sent under those names; a null type is left out of the query by
        // Retrofit.
        return mService.getRiskRelateInfoNew(humanId,type);
    }

    //查询关联法人或者股东申请
    public Single<BaseBean<List<CreditRelateRepsBean.ResultBean>>> getRelateInfoList(
            String companyName,
            String operName,
            String pageNum,
            String pageSize,
            String type) {
        // Paging values are strings and go out as written, so "1" and "20" produce
        // pageNum=1&pageSize=20. Any null argument is omitted from the query.
        return mService.getRelateInfoList(companyName, operName, pageNum, pageSize, type);
    }

    public Single<BaseBean<Long>> addDebtAssessment(RequestDiagnoseBean bean) {
        return mService.addDebtAssessment(bean);
    }

    public Single<BaseBean<StrengthResultBean>> beginStrengthRequest(String compName, String keyNo, Long minAmt, Long maxAmt, Integer example) {
        // compName goes into the path; keyNo, minAmt, maxAmt and example go into the query.
        // Retrofit leaves out null boxed values, so minAmt null with maxAmt 5000 sends only
        // maxAmt=5000 among the amounts.
        return mService.beginStrengthRequest(compName, keyNo, minAmt, maxAmt, example);
    }


    /**
     * debtId is a primitive long sent as the id query, so it is always present. A null example is
     * omitted.
     */
    public Single<BaseBean<StrengthResultBean>> getStrengthResult(String compName, long debtId, Integer example){
        return mService.getStrengthResult(compName, debtId, example);
    }

    public Single<BaseBean<String>> getEnforcedReport(String compName) {
        // compName fills the path of a POST that has no body. Retrofit rejects a null path value,
        // so compName must not be null.
        return mService.getEnforcedReport(compName);
    }

}
