/*
 * Declares Retrofit endpoints for cases, diagnoses, simple orders, ads, app versions, OSS
 * settings, claim monitoring and IM team creation. Each returns an RxJava Single of BaseBean, so
 * the HTTP call runs only when a caller subscribes. The paths have no leading slash, so Retrofit
 * resolves them against the base URL of whichever instance creates the proxy. Arguments reach the
 * server as query values, as @Path segments or as a JSON body from @Body. CaseCenterBuild and
 * SimpleOrderBuild each hold a proxy of this interface and delegate to it.
 */
package com.ixtevo.mobile.app.ui.casecenter.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CaseCenterService {
       /*********************************
        *app案件诊断办理列表
        **********************************/
        @GET("firefly-erp/case/diagnose/app")
        Single<BaseBean<HttpBodyBean>> queryCaseDiagnoseList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
        /*********************************
         *简易申请分页查询
         **********************************/
        @GET("firefly-erp/simpleOrders/v20191009/pagelists")
        Single<BaseBean<ArrayList<SimpleOrdersBean>>> getSimpleOrdersList(@Query("pageNum") String page, @Query("pageSize") String pageSize);
        /*********************************
         * 提交案件反馈
         **********************************/
        @POST("firefly-erp/caseInfos/case/feedbacks")
        Single<BaseBean<Object>> addCaseFeedback(@Body JsonObject body);
        /*********************************
         * 添加案件相关人员
         **********************************/
        @POST("firefly-erp/caseUserShares")
        Single<BaseBean<CasePersonnelBean>> addPersonnel(@Body JsonObject body);
        /*********************************
         * 获取key，url，bucket 来初始化oss
         **********************************/
        @GET("oss-proxy/getALiYunOSSToken")
        Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("userId") String userId, @Query("device") String device);
        /*********************************
         * 案件搜索
         **********************************/
        @GET("firefly-erp/caseInfos/case/all")
        Single<BaseBean<AllCaseCenterResponse>> getAllCaseInfos(@Query("fuzzySearch") String keyWord);
        /*********************************
         * APP广告信息  AppBannerInfo  APP广告拉取
         **********************************/
        @GET("firefly-erp/appbanner/open/effective")
        Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);
        /***
         * 根据案件ID获取包含金额明细的案件相关信息
         **/
        @GET("firefly-erp/caseInfos/allDetails/{caseId}")
        Single<BaseBean<CaseAllDetailBean>> getCaseAllDetailInfo(@Path("caseId") String caseId);
        /***
         * 获取案件详情
         **/
        @GET("firefly-erp/caseInfos/{caseId}")
        Single<BaseBean<CaseDetailBean>> getCaseDetailInfo(@Path("caseId") String caseId);
        /******
         *  获取案件列表
         **/
        @GET("firefly-erp/caseInfos")
        Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos
        (@Query("status") String status, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
        /******
         *  按关键字获取案件列表
         **/
        @GET("firefly-erp/caseInfos")
        Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos
        (@Query("status") String status, @Query("keyword") String keyword, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
        /*********************************
         * 托管案件列表（全字段模糊搜索）
         **********************************/
        @GET("firefly-erp/old/case/trust")
        Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(@Query("fuzzySearch") String fuzzySearch, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
        /*********************************
         * 创建网易群
         **********************************/
        @POST("netease-im/im/team")
        Single<BaseBean<String>> createTeam(@Body CreateTeamBean bean);
        /*********************************
         * 获取案件标签列表
         **********************************/
        @GET("property-clue-service/appv2/open/clue")
        Single<BaseBean<String>> getclueType();
        /*********************************
         * app诊断申请详情
         **********************************/
        @GET("firefly-erp/diagnose/detail/{diagnosisId}")
        Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo(@Path("diagnosisId") Long diagnosisId);
        /*********************************
         * app绩效诊断申请详情
         **********************************/
        @GET("firefly-erp/diagnose/performance/assessment/detail/{diagnosisId}")
        Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo_(@Path("diagnosisId") Long diagnosisId,@Query("example") Integer example);
        /*********************************
         * 取消案件相关人员
         */
        @DELETE("firefly-erp/caseUserShares")
        Single<BaseBean<Object>> cancelPersonnel(@Query("shareId") int shareId);
        /*********************************
         * 获取启动页广告列表
         **********************************/
        @GET("firefly-erp/open/listAppLauncherAds")
        Single<BaseBean<AdvBean>> queryAppAdv(@Query("pageNum") String pageNum, @Query("pageSize") String appType);
        /*********************************
         * APP 复核诊断申请
         **********************************/
        @POST("firefly-erp/diagnose/reDiagnose")
        Single<BaseBean<Long>> reApplyDiagnose(@Body JsonObject body);
        /*********************************
         * APP 获取APP版本
         **********************************/
        @GET("firefly-erp/open/new/appVersions")
        Single<BaseBean<AppVersionBean>> queryAppVersions(@Query("appType") String type,@Query("channelCode") String channelCode,@Query("userSubmitAppVersion") String userSubmitAppVersion);
        /***
         * 查询所有关系方
         */
        @GET("firefly-erp/eci/relate")
        Single<BaseBean<String>> queryRelateInfo(@Query("companyName") String creditorName, @Query("operName") String dbs, @Query("keyNo") String pageNo);
        /***
         * 查询案件阶段
         */
        @GET("firefly-erp/open/caseStages")
        Single<BaseBean<ArrayList<CaseStageBean>>> queryCaseStage();
        /*********************************
         * 上传案件资料
         **********************************/
        @POST("firefly-erp/uploadCaseDocs")
        Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> uploadCaseDocs(@Body JsonObject body);
        /***
         * 删除资料
         **/
        @DELETE("firefly-erp/uploadCaseDocs/{id}")
        Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> deleteCaseDocs(@Path("id") Long id);

        /***
         * 根据诊断ID列表查询诊断状态
         **/
        @POST("firefly-erp/diagnose/app")
        Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryCaseStateInfo(@Body PostQueryReportListBean bean);
        /***
         * 诊断申请列表查询
         **/
        @POST("firefly-erp/diagnose/app")
        Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryDiagnoseList(@Body JsonObject body);
        /***
         * 用户添加案件诊断
         **/
        @POST("firefly-erp/diagnose")
        Single<BaseBean<Long>> addDiagnose(@Body RequestDiagnoseBean bean);
        /***
         * 用户查询案件诊断
         **/
        @GET("firefly-erp/case/diagnose/{id}")
        Single<BaseBean<DiagnoseCaseApplyRequestbean>> queryCaseDiagnose(@Path("id") int id);
        /*********************************
         * app案件信息补全详情
         **********************************/
        @PUT("incaseservice/caseBaseInfos/{caseId}")
        Single<BaseBean<CaseCenterBean>> caseSupple(@Path("caseId") String caseId,@Body CaseCenterBean bean);

        /********************************
         * 向企业经办人发放VIP抵用券
         *
         * @param body 发放抵用券信息
         * @return 处理结果
         **********************************/
        @POST("firefly-member-equity/interest/sendUserVipVoucher")
        Single<BaseBean<VIPVoucherReps>> sendUserVipVoucher(@Body JsonObject body);
        /*********************************
         * 案件诊断申请
         **********************************/
        @POST("firefly-erp/case/diagnose")
        Single<BaseBean<Object>> applyCaseDiagnose(@Body DiagnoseCaseApplyRequestbean bean);
        /*********************************
         * 案件诊断编辑
         **********************************/
        @PUT("firefly-erp/case/diagnose/reEditors/{id}")
        Single<BaseBean<Object>> editCaseDiagnose(@Path("id") int caseId,@Body DiagnoseCaseApplyRequestbean bean);

        /*********************************
         * 简洁版申请案件
         **********************************/
        @POST("firefly-erp/simpleOrders/v20191009")
        Single<BaseBean<Object>> applyCase(@Body CaseApplyRequestbean bean);
        /*********************************
         * 完整版申请案件
         **********************************/
        @POST("firefly-erp/simpleOrders/v20191009/perfects")
        Single<BaseBean<Object>> applyWholeInfoCase(@Body CaseApplyRequestbean bean);
        /*********************************
         * 简洁版编辑申请案件
         **********************************/
        @POST("firefly-erp/simpleOrders/v20191009/reEditors")
        Single<BaseBean<Object>> editCase(@Body CaseApplyRequestbean bean);

        /*****
         * 旧案件信息申请接口
         */
        @POST("firefly-erp/caseInfos")
        Single<BaseBean<CaseCenterBean>> oldApplyCase(@Body CaseApplyRequestbean bean);
        /***
         * 获取诊断报告
         */
        @POST("firefly-erp/user/report/ai/risk/{diagnosisId}")
        Single<BaseBean<String>> getDiagnoseReport(@Path("diagnosisId")  Long diagnosisId);
        /*********************************
         * 分页查询债权监控列表
         **********************************/
        @GET("firefly-erp/claim/monitor/page")
        Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(@Query("companyName")String name,@Query("pageNum")int pageNum,@Query("pageSize") int pageSize);
}
