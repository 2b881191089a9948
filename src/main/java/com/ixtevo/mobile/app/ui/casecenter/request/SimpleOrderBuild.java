/*
 * Wraps the diagnosis, simple-order, claim-monitoring and case-stage calls of CaseCenterService,
 * passing each argument through and returning the service's Single without adding operators. Only
 * reApplyDiagnose and queryDiagnoseList assemble a JsonObject body, and queryCaseStateInfo wraps
 * its ID list in a PostQueryReportListBean; every other method delegates directly. Like
 * CaseCenterBuild, it keeps its own static proxy, which the first constructor call fetches.
 */
package com.ixtevo.mobile.app.ui.casecenter.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class SimpleOrderBuild {

    /**
     * Shared by all instances and separate from the field in CaseCenterBuild, so each class
     * fetches its own CaseCenterService proxy once.
     */
    private static CaseCenterService mService;

    public SimpleOrderBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(CaseCenterService.class);
        }
    }

    /***
     * 案件诊断办理列表
     */
    public Single<BaseBean<HttpBodyBean>> queryCaseDiagnoseList(String pageNum, String pageSize) {
        // Returns a single HttpBodyBean wrapper instead of a list, unlike queryDiagnoseList, which
        // POSTs its paging values in a JSON body.
        return mService.queryCaseDiagnoseList(pageNum, pageSize);
    }

    /***
     * 查询案件诊断
     * id 诊断id
     */
    public Single<BaseBean<DiagnoseCaseApplyRequestbean>> queryCaseDiagnose(int id) {
        return mService.queryCaseDiagnose(id);
    }
    /***
     * 编辑案件诊断
     */
    public Single<BaseBean<Object>> editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean bean) {
        // The id fills the {id} path of the re-edit endpoint.
        return mService.editCaseDiagnose(id, bean);
    }

    /***
     * 申请案件诊断
     */
    public Single<BaseBean<Object>> applyCaseDiagnose(DiagnoseCaseApplyRequestbean bean) {
        return mService.applyCaseDiagnose(bean);
    }

    /***
     * 简洁版申请案件
     */
    public Single<BaseBean<Object>> applyCase(CaseApplyRequestbean bean) {
        // The simple, full and re-edit application methods all send the same CaseApplyRequestbean
        // type to different simpleOrders paths, while oldApplyCase posts it to the caseInfos path
        // and gets a CaseCenterBean back.
        return mService.applyCase(bean);
    }
    /***
     * 完整版申请案件
     */
    public Single<BaseBean<Object>> applyWholeInfoCase(CaseApplyRequestbean bean) {
        return mService.applyWholeInfoCase(bean);
    }
    /***
     * 简洁版编辑申请案件
     */
    public Single<BaseBean<Object>> editCase(CaseApplyRequestbean bean) {
        return mService.editCase(bean);
    }
    /***
     * 旧版案件申请
     */
    public Single<BaseBean<CaseCenterBean>> oldApplyCase(CaseApplyRequestbean bean) {
        return mService.oldApplyCase(bean);
    }

    /***
     * 查询所有关系方
     */
    public Single<BaseBean<String>> queryRelateInfo(String companyName, String operName, String keyNo) {
        // The arguments map in order onto the companyName, operName and keyNo query keys of the
        // relate endpoint.
        return mService.queryRelateInfo(companyName, operName, keyNo);
    }
    /**
     * 获取诊断报告
     */
    public Single<BaseBean<String>> getDiagnoseReport(Long id) {
        // The ID fills the {diagnosisId} path of a POST that has no body.
        return mService.getDiagnoseReport(id);
    }

    /**
     * 分页查询债权监控列表
     */
    public Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(String companyName, int pageNum, int pageSize) {
        // pageNum and pageSize are ints here, unlike the string paging values of the other list
        // methods in this class, and Retrofit turns them into query text.
        return mService.queryClaimsList(companyName, pageNum, pageSize);
    }


    /**
     * 复核诊断申请
     */
    public Single<BaseBean<Long>> reApplyDiagnose(Long relatedId) {
        JsonObject body = new JsonObject();
        // If adding the ID throws, the message is logged and the POST still goes out with the body
        // as built so far.
        try {
            body.addProperty("relatedId", relatedId);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return mService.reApplyDiagnose(body);
    }

    /**
     * 案件办理申请诊断列表
     */
    public Single<BaseBean<ArrayList<com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean>>> queryDiagnoseList
    (String fuzzySearch, String pageNum, String pageSize) {
        // Sends the same three keys as CaseCenterBuild.queryDiagnoseList, inserted in a different
        // order, to the POST path that queryCaseStateInfo also uses.
        JsonObject body = new JsonObject();
        try {
            body.addProperty("fuzzySearch", fuzzySearch);
            body.addProperty("pageNum", pageNum);
            body.addProperty("pageSize", pageSize);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return mService.queryDiagnoseList(body);
    }

    /***
     * 获取所有的案件阶段信息
     */
    public Single<BaseBean<ArrayList<CaseStageBean>>> queryCaseStage() {
        return mService.queryCaseStage();
    }

    /***
     * 获取阿里云的key，url，bucket
     */
    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    /***
     * 添加案件诊断
     */
    public Single<BaseBean<Long>> addDiagnose(RequestDiagnoseBean bean) {
        return mService.addDiagnose(bean);
    }


    /***
     * 查询诊断详情
     */
    public Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo(Long diagnoseId) {
        return mService.queryDiagnoseDetailInfo(diagnoseId);
    }

    /***
     * 查询绩效诊断详情
     */
    public Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo_(Long diagnoseId,Integer example) {
        // example is a query value sent beside the {diagnosisId} path, and a null example is left
        // out of the URL.
        return mService.queryDiagnoseDetailInfo_(diagnoseId,example);
    }

    /***
     * 根据诊断ID列表查询诊断状态信息
     */
    public Single<BaseBean<ArrayList<com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean>>> queryCaseStateInfo(ArrayList<Long> diagnoseIds) {
        // Wraps the ID list in a PostQueryReportListBean, which becomes the JSON body of the same
        // POST path that queryDiagnoseList uses.
        return mService.queryCaseStateInfo(new PostQueryReportListBean(diagnoseIds));
    }

    /***
     *案件信息管家-获取已申请案件列表
     */
    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String status, String pageNum, String pageSize) {
        // Makes the same call with the same arguments as the three-argument getCaseInfos in
        // CaseCenterBuild.
        return mService.getCaseInfos(status, pageNum, pageSize);
    }

    /*****
     * 分页获取简易申请
     *****/
    public Single<BaseBean<ArrayList<SimpleOrdersBean>>> getSimpleOrdersList(String pageNum, String pageSize) {
        return mService.getSimpleOrdersList(pageNum, pageSize);
    }

}
