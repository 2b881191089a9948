/*
 * Declares the Retrofit endpoints used by ZxMeasureBuild for court lookups, execution records and
 * measurements, case plans and their history, and company and case analysis. Each method returns a
 * cold Single, so the request is sent only when subscribed, and every result is wrapped in
 * BaseBean. Paths are relative to the client's base URL and span several service prefixes, such as
 * lawyer-workbench, firefly-erp, firefly-justice-service and company-case-v2.
 */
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

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ZxMeasureService {

    /**
     * Same path as WorkPlaceService.queryCourtList; the name is URL-encoded into the path segment.
     */
    @GET("firefly-erp/courts/court/{courtName}")
    Single<BaseBean<ArrayList<String>>> queryCourt(@Path("courtName") String keyNo);

    /**
     * Unlike queryCourt, the name goes in the query string together with a numeric courtType.
     */
    @GET("lawyer-workbench/case/plan/court")
    Single<BaseBean<ArrayList<String>>> queryCourtOrgan(@Query("courtName") String keyNo,@Query("courtType") int type);

    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String companyName, @Query("pageNum") int pageNum,@Query("pageSize") int pageSize);


    /**
     * The basic variant adds a type query parameter, which ZxMeasureBuild.execution fills from
     * caseMode unless caseMode is -1.
     */
    @GET("firefly-erp/courts/execution/basic")
    Single<BaseBean<String>> executionBasic(@Query("type") String type,@Query("applicant") String applicant, @Query("measureId") String measureId,@Query("recordId") String recordId);

    @GET("firefly-erp/courts/execution")
    Single<BaseBean<String>> execution(@Query("applicant") String applicant, @Query("measureId") String measureId,@Query("recordId") String recordId);

    /**
     * The Long in the reply is returned as it stands to the caller of addRecord.
     */
    @POST("lawyer-workbench/execution/record")
    Single<BaseBean<Long>> addRecord(@Body JsonObject jsonObject);

    @GET("lawyer-workbench/execution/record")
    Single<BaseBean<ArrayList<ZxMeasureList>>> myRecord(@Query("pageNum") String pageNum,@Query("pageSize") String pageSize);

    /**
     * A GET with no parameters, called by ZxMeasureBuild.deleteRecord.
     */
    @GET("lawyer-workbench/execution/record/clear")
    Single<BaseBean<Object>> deleteRecord();

    /**
     * Both recordId and type are path segments, so a null type makes Retrofit throw when building
     * the request.
     */
    @GET("lawyer-workbench/execution/measure/{recordId}/{type}")
    Single<BaseBean<ZxMeasureBean>> loopRecord(@Path("recordId") int recordId,@Path("type") String type);

    /**
     * The advisory and plain case plan detail calls share the casePlanId path shape and differ in
     * the advisory segment and the response type.
     */
    @GET("lawyer-workbench/case/plan/advisory/{casePlanId}")
    Single<BaseBean<FsMeasureDetailReps>> checkFsDetailInfo(@Path("casePlanId") Long casePlanId);

    @GET("lawyer-workbench/case/plan/{casePlanId}")
    Single<BaseBean<ZxMeasureDetailReps>> checkZxDetailInfo(@Path("casePlanId") Long casePlanId);

    /**
     * The Java parameter is named type, but the query key the server sees is caseBizMode.
     */
    @GET("lawyer-workbench/case/plan/history")
    Single<BaseBean<ZxMeasureHistoryReps>> getHistoryList(@Query("caseBizMode") int type,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("lawyer-workbench/case/plan/clear/{caseBizMode}")
    Single<BaseBean<Boolean>> clearHistory(@Path("caseBizMode") int caseBizMode);

    @POST("lawyer-workbench/case/plan/commit")
    Single<BaseBean<Long>> commitFangAn(@Body CommitZxRequestBean keyNo);

    @GET("lawyer-workbench/case/plan/diagnosis")
    Single<BaseBean<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>> getDebtDetailInfo(@Query("casePlanId") Long casePlanId, @Query("diagnosisId") Long diagnosisId);

    @HTTP(method = "DELETE", path = "lawyer-workbench/case/plan/delete", hasBody = true)
    Single<BaseBean<Boolean>> deleteHistory(@Body ZxBodyListBean ids);


    /**
     * The company is identified by keyNo plus the name, which is sent under the companyName key;
     * search is only the Java parameter name.
     */
    @GET("firefly-erp/eci/legalEye/v8")
    Single<BaseBean<LawEyesCompanyInfoReps>> getBasicCompanyInfo(@Query("keyNo") String keyNo, @Query("companyName") String search);

    @GET("firefly-justice-service/justice/judicial/statistic")
    Single<BaseBean<LawEyesCaseInfoReps>> getCaseAnalysisInfoNew(@Query("keyNo") String keyNo, @Query("companyName") String search);

    @GET("firefly-justice-service/justice/case/v8/agg")
    Single<BaseBean<LawEyesTongJiReps>> getCaseStatisticsInfo(@Query("keyNo") String keyNo);

    /**
     * This company-case-v2 call and those that follow send keyNo under the cid key and return
     * their data as a String.
     */
    @GET("company-case-v2/appcompany/analysis")
    Single<BaseBean<String>> getCaseAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @POST("lawyer-workbench/case/plan/beta/apply")
    Single<BaseBean<Boolean>> applyProduct(@Body JsonObject jsonObject);

    /**
     * productCode is a path segment, so it must be non-null when the request is built.
     */
    @GET("lawyer-workbench/case/plan/beta/apply/info/{productCode}")
    Single<BaseBean<Boolean>> getIfApply(@Path("productCode") String productCode);

    @GET("company-case-v2/appcompany/recentCaseNum")
    Single<BaseBean<String>> getCaseUpdateAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/proxyRate")
    Single<BaseBean<String>> getLawyerRateAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/lawfirmanalysis")
    Single<BaseBean<String>> getLawFirmAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("company-case-v2/appcompany/recentlawfirmanalysis")
    Single<BaseBean<String>> getLawFirmRecentAnalysisInfo(@Query("cid") String keyNo, @Query("companyName") String search);

    @GET("firefly-erp/eci/topSearch")
    Single<BaseBean<ArrayList<TopSearchEntity>>> getTopSearchInfo();
}
