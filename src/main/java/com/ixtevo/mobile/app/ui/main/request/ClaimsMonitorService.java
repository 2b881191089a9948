/*
 * Declares the Retrofit endpoints behind ClaimsMonitorBuild. They cover company monitoring lookups
 * and status changes, paged risk-dynamic feeds, credit and legal report listing, creation and
 * deletion, and report delivery by email. Queries pass scalar filters as URL parameters or path
 * segments, while report creation and email calls take a JSON body that the builder assembles.
 * Each method returns a Single emitting a BaseBean-wrapped result or an error. Most paths sit
 * under firefly-erp, and the v8 dynamics feed sits under radar-monitors.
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

public interface ClaimsMonitorService {
    /**
     * 查询债权监控信息
     * @param companyName
     * @param keyno
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/eci/info")
    Single<BaseBean<MonitorBean>> queryClaimsMonitorInfo(@Query("companyName")String companyName, @Query("keyno")String keyno);

    /**
     * 查询授权信息
     * @param companyName
     * @param search
     * @return
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName")String companyName, @Query("claim")boolean search);

    /**
     * 添加监控
     * @param bean
     * @return
     */
    @POST("firefly-erp/claim/monitor")
    Single<BaseBean<Object>> addMonitorCompany(@Body AddCompanyBean bean);

    /**
     * Posts the same AddCompanyBean as addMonitorCompany, but to the path with the v1 segment. It
     * decodes the response data as a list of MonitorBean instead of an untyped Object.
     */
    @POST("firefly-erp/v1/claim/monitor")
    Single<BaseBean<List<MonitorBean>>> addMonitorCompany_v1(@Body AddCompanyBean bean);

    /**
     * 已添加的监控列表
     * @param companyName
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/page")
    Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(@Query("companyName")String companyName, @Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    /**
     * 推荐公司列表
     * @param companyName
     * @return
     */
    @GET("firefly-erp/claim/monitor/creditorsRightsRecommend")
    Single<BaseBean<ArrayList<MonitorBean>>> queryRecommendECI(@Query("companyName")String companyName);

    /**
     * 详情详情
     * @param id
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/{id}")
    Single<BaseBean<ClaimsMonitorBean>> queryClaimsDetailInfo(@Path("id")int id);

    /**
     * 债权动态
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/result/page")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(@Query("infoRiskLevel")Integer riskLevel,
                                                                      @Query("infoType")Integer infoType, @Query("dateFrom")String startDate, @Query("dateEnd")String endDate,
                                                                      @Query("companyName")String keyword, @Query("pageNum") int pageNum, @Query("pageSize")int pageSize);

    /**
     * Java picks this overload by parameter types, so a boolean first argument selects it. Only
     * today, pageNum and pageSize are sent. For example, today=true with page 1 and size 20
     * produces ?today=true&pageNum=1&pageSize=20 on the same result page path as the filtered
     * overload, with no infoRiskLevel, infoType, dateFrom, dateEnd or companyName.
     */
    @GET("firefly-erp/v1/claim/monitor/result/page")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(@Query("today")boolean today, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 账户监控下的风险债权动态
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/receivable")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryAccountClaimsDynamicList(@Query("infoRiskLevel")Integer riskLevel,
                                                                             @Query("infoType")Integer infoType, @Query("dateFrom")String startDate, @Query("dateEnd")String endDate,
                                                                             @Query("companyName")String keyword, @Query("pageNum") int pageNum, @Query("pageSize")int pageSize);

    /**
     *  查询征信报告 报告渠道
     * @return
     */
    @GET("firefly-erp/user/report/type/count")
    Single<BaseBean<ArrayList<MyReportTypeBean>>> getReportTypeInfo();

    /**
     * 查询征信报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/list")
    Single<BaseBean<ArrayList<CreditReportBean>>> getCreditReportsList(@Body PostQueryReportListBean bean);

    /**
     *  查询征信报告状态
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/list")
    Single<BaseBean<ArrayList<CreditReportBean>>> queryReportStateInfo(@Body PostQueryReportListBean bean);

    /**
     * 生成信用报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/credit/survey")
    Single<BaseBean<Object>> createReportRecord(@Body JsonObject bean);

    /**
     * 生成风险分析报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/corporation/analyse")
    Single<BaseBean<Object>> createFenxianReport(@Body JsonObject bean);

    /**
     * 生成债务穿透报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/debtPenetrationReport")
    Single<BaseBean<Object>> createDebtPenetrationReport(@Body JsonObject bean);

    /**
     * 生成征信监控报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/credit/monitor")
    Single<BaseBean<Object>> createCreditMonitorReport(@Body JsonObject bean);

    /**
     * 生成案件进度报告
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/caseProgressReport")
    Single<BaseBean<Object>> createCaseProgressReport(@Body JsonObject bean);

    /**
     * 添加律师报告
     * @return
     */
    @POST("firefly-erp/user/report/lawyer/match")
    Single<BaseBean<Object>> createLawyerMatchReport(@Body CreateLawyerReportRequestBean bean);

    /**
     * 创建律师/公司维度的律师报告
     * @return
     */
    @POST("firefly-erp/user/report/lawyer/analyze/byComp")
    Single<BaseBean<Object>> createLawyerReportByComp(@Body CreateLawyerReportRequestBean bean);

    /**
     * 创建律师/公司维度的律师报告
     * @return
     */
    @POST("firefly-erp/user/report/lawyer/analyze/byLayer")
    Single<BaseBean<Object>> createLawyerReportByLawyer(@Body CreateLawyerReportRequestBean bean);

    /**
     * 查询公司工商信息
     * @param companyName
     * @return
     */
    @GET("firefly-erp/credit/survey/detail")
    Single<BaseBean<CreditReportDetailInfoBean>> queryCreditDetailInfo(@Query("companyName")String companyName);

    /**
     * 查询公司股东信息
     * @param companyName
     * @return
     */
    @GET("firefly-erp/credit/survey/invests")
    Single<BaseBean<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>> queryCreditInvestsList(@Query("companyName")String companyName);

    /**
     * 查询疑似任职
     * @param companyName
     * @param legal
     * @return
     */
    @GET("firefly-erp/credit/survey/person/releat")
    Single<BaseBean<CreditRelateRepsBean>> queryRelateInfo(@Query("companyName")String companyName, @Query("operName")String legal);

    /**
     * 删除征信报告
     * @param id
     * @return
     */
    @DELETE("firefly-erp/user/report/{id}")
    Single<BaseBean<Object>> deleteReport(@Path("id")int id);

    /**
     * 邮箱、短信发送
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/email/send")
    Single<BaseBean<Object>> sendReportByEmail(@Body JsonObject bean);

    /**
     * 邮箱、短信发送
     * @param bean
     * @return
     */
    @POST("firefly-erp/user/report/lawyer/letter/email/send")
    Single<BaseBean<Object>> sendlawyerLetter(@Body JsonObject bean);

    /**
     * 修改监控状态
     * @param id
     * @return
     */
    @PUT("firefly-erp/claim/monitor/{id}")
    Single<BaseBean<Object>> updateMonitorStatus(@Body JsonObject bean, @Path("id")Long id);

    /**
     * queryClaimsDynamicListV8
     * @param riskLevel
     * @param entityName
     * @param entityId
     * @param collapseSize
     * @param staRtaId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("radar-monitors/v8/radar/result/mb/page")
    Single<BaseBean<ArrayList<NewDynamicInfoBean>>> queryClaimsDynamicListV8(@Query("riskLevel")Integer riskLevel,
                                                                         @Query("entityName")String entityName, @Query("entityId")String entityId, @Query("collapseSize")int collapseSize,
                                                                         @Query("rtaId")String staRtaId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
