package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxBodyListBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.i0;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoint definitions for execution measures, case plans and company lookups. Several of these
 * are not reached through ZxMeasureBuild.
 */
public interface ZxMeasureService {

    @GET("firefly-erp/courts/court/{courtName}")
    i0<BaseBean<ArrayList<String>>> queryCourt(@Path("courtName") String keyNo);

    @GET("lawyer-workbench/case/plan/court")
    i0<BaseBean<ArrayList<String>>> queryCourtOrgan(@Query("courtName") String keyNo,@Query("courtType") int type);

    /**
     * Paging is fixed by the caller, ZxMeasureBuild.queryECI, to page 1 with 20 results.
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    i0<BaseBean<String>> queryECI(@Query("companyName") String companyName, @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);


    @GET("firefly-erp/courts/execution/basic")
    i0<BaseBean<String>> executionBasic(@Query("type") String type,@Query("applicant") String applicant, @Query("measureId") String measureId,@Query("recordId") String recordId);

    @GET("firefly-erp/courts/execution")
    i0<BaseBean<String>> execution(@Query("applicant") String applicant, @Query("measureId") String measureId,@Query("recordId") String recordId);

    @POST("lawyer-workbench/execution/record")
    i0<BaseBean<Long>> addRecord(@Body JsonObject jsonObject);

    /**
     * The paging values are Strings here, so any text the caller passes goes to the server
     * unchecked.
     */
    @GET("lawyer-workbench/execution/record")
    i0<BaseBean<ArrayList<ZxMeasureList>>> myRecord(@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);

    /**
     * A GET request that clears all of the user's records; it takes no arguments.
     */
    @GET("lawyer-workbench/execution/record/clear")
    i0<BaseBean<Object>> deleteRecord();

    /**
     * The second path segment carries the measureId passed in by ZxMeasureBuild.loopRecord.
     */
    @GET("lawyer-workbench/execution/measure/{recordId}/{type}")
    i0<BaseBean<ZxMeasureBean>> loopRecord(@Path("recordId") int recordId,@Path("type") String type);

    @GET("lawyer-workbench/case/plan/advisory/{casePlanId}")
    i0<BaseBean<FsMeasureDetailReps>> checkFsDetailInfo(@Path("casePlanId") Long casePlanId);

    @GET("lawyer-workbench/case/plan/{casePlanId}")
    i0<BaseBean<ZxMeasureDetailReps>> checkZxDetailInfo(@Path("casePlanId") Long casePlanId);

    @GET("lawyer-workbench/case/plan/history")
    i0<BaseBean<ZxMeasureHistoryReps>> getHistoryList(@Query("caseBizMode") int type,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("lawyer-workbench/case/plan/clear/{caseBizMode}")
    i0<BaseBean<Boolean>> clearHistory(@Path("caseBizMode") int caseBizMode);

    @POST("lawyer-workbench/case/plan/commit")
    i0<BaseBean<Long>> commitFangAn(@Body CommitZxRequestBean keyNo);

    @GET("lawyer-workbench/case/plan/diagnosis")
    i0<BaseBean<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>> getDebtDetailInfo(@Query("casePlanId") Long casePlanId, @Query("diagnosisId") Long diagnosisId);

    @HTTP(method = "DELETE", path = "lawyer-workbench/case/plan/delete", hasBody = true)
    i0<BaseBean<Boolean>> deleteHistory(@Body ZxBodyListBean ids);


    @GET("firefly-erp/eci/legalEye/v8")
    i0<BaseBean<LawEyesCompanyInfoReps>> getBasicCompanyInfo(@Query("keyNo") String keyNo, @Query("companyName") String search);

    @GET("firefly-justice-service/justice/judicial/statistic")
    i0<BaseBean<LawEyesCaseInfoReps>> getCaseAnalysisInfoNew(@Query("keyNo") String keyNo, @Query("companyName") String search);

    @GET("firefly-justice-service/justice/case/v8/agg")
    i0<BaseBean<LawEyesTongJiReps>> getCaseStatisticsInfo(@Query("keyNo") String keyNo);

    /**
     * Returns the analysis as a raw String, so any parsing is left to the caller.
     */
    @GET("company-case-v2/appcompany/analysis")
    i0<BaseBean<String>> getCaseAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @POST("lawyer-workbench/case/plan/beta/apply")
    i0<BaseBean<Boolean>> applyProduct(@Body JsonObject jsonObject);

    @GET("lawyer-workbench/case/plan/beta/apply/info/{productCode}")
    i0<BaseBean<Boolean>> getIfApply(@Path("productCode") String productCode);

    /**
     * This company-case-v2 group takes the key as "cid" where the other lookups use "keyNo", and
     * each returns its payload as a String.
     */
    @GET("company-case-v2/appcompany/recentCaseNum")
    i0<BaseBean<String>> getCaseUpdateAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/proxyRate")
    i0<BaseBean<String>> getLawyerRateAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/lawfirmanalysis")
    i0<BaseBean<String>> getLawFirmAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/recentlawfirmanalysis")
    i0<BaseBean<String>> getLawFirmRecentAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("firefly-erp/eci/topSearch")
    i0<BaseBean<ArrayList<TopSearchEntity>>> getTopSearchInfo();
}
