/*
 * Declares the Retrofit endpoints used by EnterpriseBuild for company data, risk summaries,
 * property clues, creditor lists, monitoring, dynamic feeds and report generation. Each method
 * returns an RxJava Single of BaseBean around the payload type. Overloads share a Java name but
 * differ in path or query set, so the argument count decides which URL is hit. @Path values such
 * as compName are URL-encoded by Retrofit before being substituted.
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
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Not every report method uses POST. createLawsuitReport and executeReport are GET requests, while
 * the trade, finance, risk and debt reports are POSTs with the id or name in the path. The
 * getInfoV8 overloads share one path; the four-argument form only adds companyType. In
 * getDynamicNew, the entityType argument is sent as "collapseSize". getEnterpriseRiskInfo sends
 * its isCompany argument as "entityType", and a null value drops it from the query.
 */
public interface EnterpriseService {

    /**
     * The single-argument overload calls the non-v8 detail path, using the company name only.
     */
    @GET("firefly-erp/eci/detail")
    Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(@Query("companyName") String companyName);


    /**
     * The two-argument overload calls the v8 detail path and also sends keyNo; a null keyNo is
     * left out of the query by Retrofit.
     */
    @GET("firefly-erp/eci/v8/detail")
    Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);


    //维度信息
    @GET("firefly-erp/eci/dimension/info")
    Single<BaseBean<EnterpriseResponse>> getInfo(@Query("companyName") String companyName, @Query("dimensionType") String dimensionType);


    //维度信息
    @GET("firefly-erp/eci/dimension/info/v8")
    Single<BaseBean<EnterpriseResponse>> getInfoV8(@Query("companyName") String companyName, @Query("dimensionType") String dimensionType, @Query("keyNo") String keyNo);


    //维度信息
    @GET("firefly-erp/eci/dimension/info/v8")
    Single<BaseBean<EnterpriseResponse>> getInfoV8(@Query("companyName") String companyName, @Query("dimensionType") String dimensionType, @Query("keyNo") String keyNo,@Query("companyType") String companyType);

    //风险信息
    @GET("lawyer-workbench/risk/summary")
    Single<BaseBean<ArrayList<RiskReponse>>> getEnterpriseRiskInfo(@Query("entityType") Integer isCompany, @Query("keyWord") String keyWord);


    //非诉讼信息
    @GET("firefly-erp/eci/dimension/nonLitigation")
    Single<BaseBean<LawSuitCompanyBean>> queryLawsuitInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);


    //法院公告
    @GET("wukong/app/companyCourtList")
    Single<BaseBean<String>> queryCompanyCourtList(@Query("companyName") String companyName);


    //线索列表接口
    @POST("firefly-erp/eci/finance/v8")
    Single<BaseBean<ArrayList<PropertyClueBodyBean>>> getPropertyClueInfo(@Body RequestPropertyClueBean bean);


    //线索财务信息接口
    @GET("firefly-erp/eci/dimension/property/v8")
    Single<BaseBean<EnterprisePropertyBean>> getEnterprisePropertyInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);


    //添加监控
    @POST("firefly-erp/claim/monitor")
    Single<BaseBean<Object>> addMonitorCompany(@Body AddCompanyBean bean);

    //获取债权人列表
    @GET("firefly-erp/eci/creditor")
    Single<BaseBean<ArrayList<PropertyCreditorListBean>>> getPropertyCreditorList(@Query("keyWord") String keyWord);

    //获取动态列表
    @GET("firefly-erp/v1/claim/monitor/dynamic/page")
    Single<BaseBean<ArrayList<DynamicInfoBean>>> getDynamic(@Query("infoType") String infoTypeIds, @Query("keyWord") String keyWord, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //获取动态列表
    @GET("radar-monitors/v8/radar/result/en/page")
    Single<BaseBean<List<NewDynamicInfoBean>>> getDynamicNew(@Query("infoType") String infoTypeIds, @Query("keyWord") String keyWord, @Query("collapseSize") Integer entityType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取企业基础信息
    @GET("firefly-erp/eci/basic")
    Single<BaseBean<CompanyBasicRepsBean>> getCompanyBasicInfo(@Query("companyName") String keyword, @Query("keyNo") String keyNo);

    //获取动态监控类型
    @GET("radar-monitors/v8/radar/open/types")
    Single<BaseBean<List<DynamicTypesBean>>> getDynamicTypes();

    //生成交易评估报告
    @POST("firefly-erp/user/report/transaction/evaluation/{bizId}")
    Single<BaseBean<Object>> createTradeReport(@Path("bizId") int bizId);

    //生成财务风险报告
    @POST("firefly-erp/user/report/finance/risk/{compName}")
    Single<BaseBean<Object>> createPropertyReport(@Path("compName") String keyWord);

    //生成非诉讼信息报告
    @GET("firefly-erp/user/report/noLawsuit/compInfo/{compName}")
    Single<BaseBean<Object>> createLawsuitReport(@Path("compName") String keyWord);

    //生成风险报告
    @POST("firefly-erp/user/report/ai/risk/{diagnosisId}")
    Single<BaseBean<Object>> createRiskReport(@Path("diagnosisId") long bizId);
    //生成债权报告
    @POST("firefly-erp/user/report/assumed/credit/{diagnosisId}")
    Single<BaseBean<Object>> createDebtReport(@Path("diagnosisId") long bizId);

    //生成执行措施报告
    @GET("firefly-erp/user/report/execute/measure/{measureRecordId}")
    Single<BaseBean<Object>> executeReport(@Path("measureRecordId") int measureRecordId);
}
