/*
 * Builds request payloads for claim monitoring, credit and legal reports, and report delivery,
 * then hands them to the shared ClaimsMonitorService proxy and returns its Single unchanged.
 * Simple queries forward their arguments directly. List and lawyer-report requests wrap their
 * arguments in request beans. The report-creation and email methods assemble a Gson JsonObject
 * whose keys are the body's field names. Nothing is cached here, and the request only goes out
 * when the caller subscribes to the returned Single.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreateLawyerReportRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.util.Logger2;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Holds no per-instance state; every instance works through the same static service proxy.
 */
public class ClaimsMonitorBuild {

    /**
     * Static so that one Retrofit proxy serves all instances. The constructor sets it, so it is
     * populated before any instance method runs.
     */
    private static ClaimsMonitorService mService;

    public ClaimsMonitorBuild() {
        // Only the first construction asks HttpClientManager for the proxy; later constructions
        // skip the lookup.
        if (null == mService) {
            mService = HttpClientManager.getInstance().getService(ClaimsMonitorService.class);
        }
    }

    /**
     * 查询企业债权监控信息
     * @param name
     * @return
     */
    public Single<BaseBean<MonitorBean>> queryClaimsMonitorInfo(String name, String keyNo) {
        // keyNo is sent as the keyno query parameter.
        return mService.queryClaimsMonitorInfo(name, keyNo);
    }

    /**
     * 查询授权信息
     * @return
     */
    public Single<BaseBean<String>> queryECI(String name) {
        // Always passes true for the claim query parameter, so the request URL carries claim=true.
        return mService.queryECI(name, true);
    }

    /**
     * 添加监控
     * @param names
     * @return
     */
    public Single<BaseBean<Object>> addMonitorCompany(ArrayList<String> names) {
        // Wraps the name list in AddCompanyBean so it is posted as a JSON body to the monitor path
        // without the v1 segment.
        AddCompanyBean bean = new AddCompanyBean(names);
        return mService.addMonitorCompany(bean);
    }

    /**
     * 查询已添加的监控信息
     * @param companyName
     * @return
     */
    public Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(String companyName, int pageNum, int pageSize) {
        // pageNum and pageSize always go into the query string. Retrofit leaves a null companyName
        // out of the URL.
        return mService.queryClaimsList(companyName, pageNum, pageSize);
    }

    /**
     * 推荐公司列表
     * @param name
     * @return
     */
    public Single<BaseBean<ArrayList<MonitorBean>>> queryRecommendECI(String name) {
        return mService.queryRecommendECI(name);
    }

    /**
     * 详情详情
     * @return
     */
    public Single<BaseBean<ClaimsMonitorBean>> queryClaimsDetailInfo(int id) {
        // The id is substituted into the URL path; for example, 42 requests
        // firefly-erp/v1/claim/monitor/42.
        return mService.queryClaimsDetailInfo(id);
    }

    /**
     * 债权动态
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        // The filters are boxed Integers or Strings, so Retrofit drops any null filter from the
        // query instead of sending it empty. Only pageNum and pageSize are always present.
        return mService.queryClaimsDynamicList(riskLevel, infoType, startDate, endDate, keyword, pageNum, pageSize);
    }

    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(boolean today, int pageNum, int pageSize) {
        // This overload filters only by the today flag. It hits the same page endpoint as the
        // filtered version.
        return mService.queryClaimsDynamicList(today, pageNum, pageSize);
    }

    /**
     * queryClaimsDynamicListV8
     * @param riskLevel
     * @param entityName
     * @param entityId
     * @param collapseSize
     * @param rtaId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<ArrayList<NewDynamicInfoBean>>> queryClaimsDynamicListV8(Integer riskLevel, String entityName, String entityId,
            int collapseSize, String rtaId, int pageNum, int pageSize) {
        // rtaId is sent as the rtaId query parameter.
        return mService.queryClaimsDynamicListV8(riskLevel, entityName, entityId, collapseSize, rtaId, pageNum, pageSize);
    }

    /**
     * 账户监控下的风险债权动态
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryAccountClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        // Sends the same query parameters as queryClaimsDynamicList, but to the receivable path.
        return mService.queryAccountClaimsDynamicList(riskLevel, infoType, startDate, endDate, keyword, pageNum, pageSize);
    }

    /**
     * 查询信用报告 渠道
     * @return
     */
    public Single<BaseBean<ArrayList<MyReportTypeBean>>> getReportTypeInfo() {
        return mService.getReportTypeInfo();
    }

    /**
     * 查询信用报告
     * @param compName
     * @return
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> getCreditReportsList(String compName, Integer reportType, String pageNum, String pageSize) {
        // Uses the name-and-type constructor and posts the bean to the report list endpoint.
        PostQueryReportListBean bean = new PostQueryReportListBean(compName, reportType, pageNum, pageSize);
        return mService.getCreditReportsList(bean);
    }

    /**
     * 查询报告列表
     * @param recordType
     * @return
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> getDepositReportsList(Integer recordType, String pageNum, String pageSize) {
        // Posts to the same list endpoint as getCreditReportsList. The bean is built from a record
        // type and paging only, with no company name.
        PostQueryReportListBean bean = new PostQueryReportListBean(recordType, pageNum, pageSize);
        return mService.getCreditReportsList(bean);
    }

    /**
     * 查询报告列表
     * @param reportType
     * @param relatedId
     * @return
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> getDepositReportsList(Integer reportType, Long relatedId, String pageNum, String pageSize) {
        // This overload also carries relatedId in the bean, alongside the type and the paging
        // values.
        PostQueryReportListBean bean = new PostQueryReportListBean(reportType, relatedId, pageNum, pageSize);
        return mService.getCreditReportsList(bean);
    }

    /**
     * 查询报告状态
     * @return
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> queryReportStateInfo(ArrayList<Long> ids) {
        // Posts a bean built only from the id list. The service sends this to the same report list
        // URL that the list queries use.
        PostQueryReportListBean bean = new PostQueryReportListBean(ids);
        return mService.queryReportStateInfo(bean);
    }

    /**
     * 生成征信报告
     * @param compName
     * @return
     */
    public Single<BaseBean<Object>> createReportRecord(String compName, Integer reportType) {

        // The body is built key by key, so these strings are the JSON field names sent. For
        // example, compName "abc" and reportType 2 give {"compName":"abc","reportType":2}.
        JsonObject object = new JsonObject();
        // An exception while filling the object is only logged. The request below is still sent
        // with whatever properties were added before the failure.
        try {
            object.addProperty("compName", compName);
            object.addProperty("reportType", reportType);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return mService.createReportRecord(object);
    }

    /**
     * 创建风险分析报告
     * @param compName
     * @return
     */
    public Single<BaseBean<Object>> createFenxianReport(String compName, String legal) {

        JsonObject object = new JsonObject();
        try {
            object.addProperty("compName", compName);
            // The legal argument is sent under the corporation key.
            object.addProperty("corporation", legal);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return mService.createFenxianReport(object);
    }

    /**
     * 创建债务穿透报告
     * @param compName
     * @return
     */
    public Single<BaseBean<Object>> createDebtPenetrationReport(String compName) {

        JsonObject object = new JsonObject();
        try {
            // This body uses the key companyName, whereas the other report requests here use
            // compName.
            object.addProperty("companyName", compName);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return mService.createDebtPenetrationReport(object);
    }

    /**
     * 创建征信监控报告
     * @param compName
     * @return
     */
    public Single<BaseBean<Object>> createCreditMonitorReport(String compName, String startDate, String endDate, String monitorId) {

        JsonObject object = new JsonObject();
        try {
            object.addProperty("compName", compName);
            object.addProperty("startDate", startDate);
            object.addProperty("endDate", endDate);
            // monitorId is sent under the radarId key.
            object.addProperty("radarId", monitorId);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return mService.createCreditMonitorReport(object);
    }

    /**
     * 创建案件进度报告
     * @param caseId
     * @return
     */
    public Single<BaseBean<Object>> createCaseProgressReport(String caseId, String bgName, String ygName) {

        JsonObject object = new JsonObject();
        try {
            object.addProperty("caseId", caseId);
            object.addProperty("bgName", bgName);
            object.addProperty("ygName", ygName);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        // As with the other create methods, a failure while building the body is logged and the
        // partial body is still posted.
        return mService.createCaseProgressReport(object);
    }

    /**
     * 创建匹配律师报告
     * @param compName
     * @return
     */
    public Single<BaseBean<Object>> createLawyerMatchReport(String compName, String corporation, String bidNo, String bidDate,
           String bidPro, String bidCity, String bidMoney, ArrayList<String> ids) {
        // Unlike the JsonObject-based creators, this method uses a typed request bean, so the
        // field names come from how CreateLawyerReportRequestBean serializes.
        CreateLawyerReportRequestBean bean = new CreateLawyerReportRequestBean(compName, corporation, bidNo, bidDate, bidPro, bidCity,
                bidMoney, ids);

        return mService.createLawyerMatchReport(bean);
    }

    /**
     * 创建律师/公司维度的律师报告
     * @return
     */
    public Single<BaseBean<Object>> createLawyerReportByComp(String name, String bidPro, ArrayList<String> ids) {
        // Uses the three-argument bean constructor. createLawyerReportByLawyer builds the
        // identical bean and differs only in the endpoint it posts to.
        CreateLawyerReportRequestBean bean = new CreateLawyerReportRequestBean(name, bidPro, ids);
        return mService.createLawyerReportByComp(bean);
    }

    /**
     * 创建律师/公司维度的律师报告
     * @return
     */
    public Single<BaseBean<Object>> createLawyerReportByLawyer(String name, String bidPro, ArrayList<String> ids) {
        CreateLawyerReportRequestBean bean = new CreateLawyerReportRequestBean(name, bidPro, ids);
        // Posts to the byLayer path, whereas createLawyerReportByComp posts the same bean to the
        // byComp path.
        return mService.createLawyerReportByLawyer(bean);
    }

    /**
     * 查询工商信息
     * @param compName
     * @return
     */
    public Single<BaseBean<CreditReportDetailInfoBean>> queryCreditDetailInfo(String compName) {
        return mService.queryCreditDetailInfo(compName);
    }

    /**
     * 查询工商信息
     * @param compName
     * @return
     */
    public Single<BaseBean<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>> queryCreditInvestsList(String compName) {
        // Decodes the data as a list of CreditReportDetailInfoBean.EciInvestsBean, the nested type
        // used by the detail response.
        return mService.queryCreditInvestsList(compName);
    }

    /**
     * 查询疑似任职
     * @param companyName
     * @param operName
     * @return
     */
    public Single<BaseBean<CreditRelateRepsBean>> queryRelateInfo(String companyName, String operName) {
        // operName is sent under the operName query key, even though the service method names this
        // parameter legal.
        return mService.queryRelateInfo(companyName, operName);
    }

    /**
     * 删除征信报告
     * @param id
     * @return
     */
    public Single<BaseBean<Object>> deleteReport(int id) {
        // Issues an HTTP DELETE with the id in the path; for example, id 7 targets
        // firefly-erp/user/report/7.
        return mService.deleteReport(id);
    }

    /**
     * 邮箱、短信发送
     * @param id
     * @return
     */
    public Single<BaseBean<Object>> sendReportByEmail(String email, int id, String reportUrl) {
        // The report id is serialized as a JSON number; for example, id 7 gives "id":7 next to the
        // email and reportUrl strings.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("email", email);
            object.addProperty("id", id);
            object.addProperty("reportUrl", reportUrl);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return mService.sendReportByEmail(object);
    }

    /**
     * 律师函 邮箱、短信发送
     * @param reportUrl
     * @return
     */
    public Single<BaseBean<Object>> sendReportByEmail(String email, String reportUrl, String filename) {
        // Overload for lawyer letters. reportUrl goes under the fileUrl key and filename under the
        // type key, and the body is sent through sendlawyerLetter instead of sendReportByEmail.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("email", email);
            object.addProperty("fileUrl", reportUrl);
            object.addProperty("type", filename);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return mService.sendlawyerLetter(object);
    }

    /**
     * 修改监控状态
     * @param id
     * @return
     */
    public Single<BaseBean<Object>> updateMonitorStatus(int status, Long id) {
        // Only status goes in the body; the id travels in the URL path. Retrofit rejects a null
        // path value, so id must not be null.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("status", status);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return mService.updateMonitorStatus(object, id);
    }
}
