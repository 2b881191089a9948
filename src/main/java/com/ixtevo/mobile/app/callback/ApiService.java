/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one relative path
 * under the Retrofit base URL, and its parameters become query strings, path segments or a
 * serialized request body. Every method returns an RxJava Single that emits one deserialized
 * BaseBean wrapper or an error, so callers subscribe and read the payload from that wrapper.
 * Several methods share a path and differ only in their parameters, so the method a caller picks
 * decides which query keys go on the wire.
 */
package com.ixtevo.mobile.app.callback;

import com.ixtevo.mobile.app.ui.accountwizard.bean.MarqReps;
import com.ixtevo.mobile.app.ui.auth.bean.CustomerInfoRes;
import com.ixtevo.mobile.app.ui.consult.bean.CooperationNumberRes;
import com.ixtevo.mobile.app.ui.home.bean.LawyerXqDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.LawyerXqReps;
import com.ixtevo.mobile.app.ui.home.bean.MonitorCountRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorListRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorTopRes;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryRes;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AggCaseReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AggCaseRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.BdMultiRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyMoneyRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.FapiaoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailV2Res;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterRes;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtChuzhiBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtLeftBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtRightBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtShesuBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.bean.TradeDescBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.me.bean.LawyerDataResp;
import com.ixtevo.mobile.app.ui.me.bean.LawyerServiceDataResp;
import com.ixtevo.mobile.app.ui.me.bean.MedalTrendResp;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.CashOutRuleReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipAccountLimitRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipSpecialUserRecordRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipSpecialUserRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.WXOperateRes;
import com.minevan.base.model.WinCoinProductBean;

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

/**
 * No path starts with a slash, so Retrofit resolves each one against the base URL's own path
 * rather than the host root; a leading slash would drop any path prefix the base URL carries.
 */
public interface ApiService {

    /**
     * The int parameters are primitives, so they are always sent, as in pageNum=1&pageSize=20;
     * only keyno can be left out, because Retrofit drops query values that are null.
     */
    @GET("winhc-justice-service/justice/judicial/aggdebt/page")
    io.reactivex.Single<BaseBean<List<DebtShesuBean>>> getAggDebtPage(
            @Query("identity") int identity,
            @Query("queryType") int queryType,
            @Query("keyno") String keyno,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * The long id is turned into text and put in place of the {legalCustomerServiceId} segment, so
     * an id of 42 ends the path with /simple/42.
     */
    @GET("winhc-legal-service/customer/detail/open/simple/{legalCustomerServiceId}")
    Single<BaseBean<LawyerXqDetailReps>> getLawyerCustomerDetail(@Path("legalCustomerServiceId") long legalCustomerServiceId);

    /**
     * This method and queryCompanyInfoV2 take the same AdvancedSearchRequestBean and return the
     * same type; only the v1 or v2 path differs.
     */
    @POST("firefly-erp/custInfos/company/info/v1")
    io.reactivex.Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryCompanyInfoV1(@Body AdvancedSearchRequestBean request);

    @POST("lawyer-workbench/lawyer/v2/aggcase")
    io.reactivex.Single<BaseBean<List<AggCaseRes>>> queryAggCases(@Body AggCaseReq request);

    /**
     * The payload is declared as Object, so any typed reading of the export result is left to the
     * caller; exportBigDataCases below works the same way.
     */
    @POST("winhc-justice-service/justice/bigdata/export")
    io.reactivex.Single<BaseBean<Object>> exportBigData(@Body BaseExportBean request);

    @POST("winhc-justice-service/justice/bigdata/page")
    io.reactivex.Single<BaseBean<List<BdMultiRes>>> queryBigDataPage(@Body BdMultiReq request);

    @POST("lawyer-workbench/lawyer/v2/company/page")
    io.reactivex.Single<BaseBean<List<CaseCompanyRes>>> queryCaseCompanies(@Body CaseCompanyReq request);

    @POST("winhc-justice-service/justice/bigdata/case/export")
    io.reactivex.Single<BaseBean<Object>> exportBigDataCases(@Body CaseExportBean request);

    /**
     * The result is declared as ArrayList rather than List, so the response converter has to build
     * that concrete list type.
     */
    @POST("lawyer-workbench/lawyer/v2")
    io.reactivex.Single<BaseBean<ArrayList<LawyerListRes>>> queryLawyers(@Body LawyerListReq request);

    @POST("lawyer-workbench/lawyer/v2/case/page")
    io.reactivex.Single<BaseBean<List<CaseCompanyRes>>> queryLawyerCases(@Body LawyerNewCaseReq request);

    /**
     * The body is the nested RefreshCompDataDTO and not PartnerCompReq itself, while
     * queryGroupMembers below sends the outer class.
     */
    @POST("firefly-erp/eci/refresh/eci")
    io.reactivex.Single<BaseBean<Object>> refreshCompanyData(@Body PartnerCompReq.RefreshCompDataDTO request);

    @POST("firefly-erp/eci/group/member/page")
    io.reactivex.Single<BaseBean<List<EciBean.ResultBean>>> queryGroupMembers(@Body PartnerCompReq request);

    @POST("winhc-justice-service/justice/case/v8")
    io.reactivex.Single<BaseBean<List<WaterListRes>>> queryCaseList(@Body WaterListReq request);

    @POST("firefly-erp/v1/claim/monitor")
    io.reactivex.Single<BaseBean<List<MonitorBean>>> queryMonitorClaims(@Body AddCompanyBean request);

    /**
     * The body is the nested FukWinhc type of DebtShesuBean, and the result list is declared as
     * ArrayList.
     */
    @POST("winhc-justice-service/justice/judicials/ios")
    io.reactivex.Single<BaseBean<ArrayList<JustizsacheResponse>>> queryJudicialsIos(@Body DebtShesuBean.FukWinhc request);

    /**
     * The body is a raw JsonObject, so the caller builds its field names by hand with no bean to
     * check them; confirmCustomer takes its body the same way.
     */
    @POST("winhc-lawyer-service/consultlawyer/investigate")
    io.reactivex.Single<BaseBean<Boolean>> submitInvestigation(@Body JsonObject request);

    /**
     * Uses the same path as getAdvancedSearchHistory. When historyType is null the key is dropped,
     * and the two calls then send the same request. The trailing slash stays in the URL.
     */
    @GET("winhc-relation-ship/search/history/")
    io.reactivex.Single<BaseBean<List<AdvHistoryRes>>> getSearchHistory(@Query("historyType") Integer historyType);

    /**
     * Uses the same DELETE path as deleteSearchHistoryItem. This method also sends historyType,
     * which is left out when null, and the two calls are then identical.
     */
    @DELETE("winhc-relation-ship/search/history/{id}")
    Single<BaseBean<Boolean>> deleteSearchHistory(@Path("id") Integer id, @Query("historyType") Integer historyType);

    /**
     * All three parameters are boxed or String, so any of them passed as null is left out of the
     * query string.
     */
    @GET("winhc-member-equity/memberEquity/query/limitRecord")
    io.reactivex.Single<BaseBean<VipSpecialUserRecordRes>> queryLimitRecords(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("transType") String transType);

    @GET("radar-monitors/v8/radar/mb/top/list")
    io.reactivex.Single<BaseBean<MonitorTopRes>> getTopMonitorList(@Query("type") String type);

    /**
     * entityType is a primitive and always goes out, while a null entityId is omitted.
     */
    @GET("lawyer-workbench/risk/v2/count")
    io.reactivex.Single<BaseBean<Integer>> getRiskCount(
            @Query("entityId") String entityId,
            @Query("entityType") int entityType);

    @GET("winhc-lawyer-service/workbench/lawyer/score/list")
    io.reactivex.Single<BaseBean<BaseBodyBean<MedalTrendResp>>> getScoreList(
            @Query("month") String month,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    @GET("winhc-receivables-service/nonpublicdebt/debt/page")
    io.reactivex.Single<BaseBean<BaseBodyBean<MarqReps>>> getNonpublicDebts(
            @Query("companyId") String companyId,
            @Query("publicType") int publicType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * The boolean is written into the query as the text true or false.
     */
    @GET("winhc-justice-service/justice/judicial/agg/analysis")
    io.reactivex.Single<BaseBean<DebtLeftBean>> getAggAnalysis(
            @Query("companyId") String companyId,
            @Query("identity") int identity,
            @Query("withPubDebt") boolean withPubDebt);

    @GET("winhc-lawyer-service/workbench/lawyer/data")
    io.reactivex.Single<BaseBean<LawyerDataResp>> getLawyerData(
            @Query("lawyerUserId") String lawyerUserId,
            @Query("source") Integer source);

    /**
     * The Java parameter is called name, but it is sent under the key companyName. The annotation
     * sets the key, not the parameter name.
     */
    @GET("lawyer-workbench/person/detail")
    io.reactivex.Single<BaseBean<SearchPersonDetilsBean>> getPersonDetail(
            @Query("companyName") String name,
            @Query("humanName") String humanName,
            @Query("humanId") String humanId);

    @GET("lawyer-workbench/lawyer/v2/aggcompany/lawyer/page")
    io.reactivex.Single<BaseBean<List<CompanyLawyerRes>>> getCompanyLawyers(
            @Query("companyId") String companyId,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);

    /**
     * The Java parameter groupId goes out as enterpriseGroupId. getPartnerCaseInfo further down
     * uses the same mapping.
     */
    @GET("firefly-erp/eci/group/dimension/info")
    io.reactivex.Single<BaseBean<EnterpriseResponse>> getGroupDimensionInfo(
            @Query("enterpriseGroupId") String groupId,
            @Query("dimensionType") String dimensionType);

    /**
     * The int values caseReason-independent identity, pageNum and pageSize are always sent. The
     * String filters and example are omitted when null, so example can be turned off by passing
     * null.
     */
    @GET("winhc-justice-service/justice/judicial/casereason/page")
    Single<BaseBean<List<TradeDescBean>>> getCaseReasonPage(
            @Query("caseReason") String caseReason,
            @Query("companyId") String companyId,
            @Query("identity") int identity,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("example") Integer example);

    /**
     * This follows the same rule as the method above: the primitive paging values always go out,
     * and null values for companyId, direction or example are dropped.
     */
    @GET("firefly-erp/eci/relate/page")
    Single<BaseBean<List<DebtRightBean>>> getRelatedCompanies(
            @Query("companyId") String companyId,
            @Query("direction") String direction,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("example") Integer example);

    @GET("radar-monitors/v8/radar/monitor/page")
    Single<BaseBean<List<MonitorListRes>>> getMonitorPage(
            @Query("keyword") String keyword,
            @Query("type") String type,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);

    /**
     * All three filters are Strings, so a caller can skip any of them by passing null.
     */
    @GET("radar-monitors/v8/radar/statistics")
    io.reactivex.Single<BaseBean<List<MonitorRadarRes>>> getRadarStatistics(@Query("type") String type, @Query("timeRange") String timeRange, @Query("entityType") String entityType);

    /**
     * This method and getMbRadarResults share the infoType, riskLevel, timeRange, startDate,
     * endDate, paging and collapseSize keys. This one adds keyWord.
     */
    @GET("radar-monitors/v8/radar/result/en/page")
    io.reactivex.Single<BaseBean<List<NewDynamicInfoBean>>> getEnRadarResults(
            @Query("infoType") String infoType,
            @Query("riskLevel") String riskLevel,
            @Query("timeRange") String timeRange,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("keyWord") String keyWord,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("collapseSize") Integer collapseSize);

    /**
     * This variant adds type, rtaId, entityId and entityName in place of keyWord. Any filter
     * passed as null is left off the URL.
     */
    @GET("radar-monitors/v8/radar/result/mb/page")
    io.reactivex.Single<BaseBean<List<NewDynamicInfoBean>>> getMbRadarResults(
            @Query("infoType") String infoType,
            @Query("riskLevel") String riskLevel,
            @Query("timeRange") String timeRange,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("type") String type,
            @Query("rtaId") String rtaId,
            @Query("entityId") String entityId,
            @Query("entityName") String entityName,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("collapseSize") Integer collapseSize);

    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean request);

    @GET("winhc-member-equity/memberEquity/give")
    Single<BaseBean<Boolean>> receiveMemberEquity();

    @POST("winhc-legal-service/customer/confirm")
    Single<BaseBean<Object>> confirmCustomer(@Body JsonObject request);

    /**
     * compName fills a path segment and is URL-encoded, so a name that holds a slash becomes %2F
     * instead of splitting the path. A null compName makes Retrofit throw, while a null keyNo,
     * minAmt, maxAmt or example is simply omitted.
     */
    @GET("firefly-erp/credit/survey/strength/{compName}")
    Single<BaseBean<StrengthResultBean>> beginStrengthRequest(
            @Path("compName") String compName,
            @Query("keyNo") String keyNo,
            @Query("minAmt") Long minAmt,
            @Query("maxAmt") Long maxAmt,
            @Query("example") Integer example);

    @GET("winhc-lawyer-service/lawyerCooperate/count")
    io.reactivex.Single<BaseBean<CooperationNumberRes>> getCooperationCount();

    /**
     * Sends the whole AdvHistoryReq as the body. addSearchHistoryByType posts to the same path
     * with only a historyType query, and its result is an Integer rather than a Boolean.
     */
    @POST("winhc-relation-ship/search/history/")
    Single<BaseBean<Boolean>> addSearchHistory(@Body AdvHistoryReq req);

    /**
     * Shares its path with deleteSearchHistory but never sends historyType.
     */
    @DELETE("winhc-relation-ship/search/history/{id}")
    Single<BaseBean<Boolean>> deleteSearchHistoryItem(@Path("id") Integer id);

    @GET("firefly-erp/eci/reducecapital/last")
    io.reactivex.Single<BaseBean<CompanyMoneyRes>> getLastReduceCapital(@Query("entityId") String entityId);

    @GET("lawyer-workbench/lawyer/v2/detail")
    io.reactivex.Single<BaseBean<LawyerDetailV2Res>> getLawyerDetail(
            @Query("id") String lawyerId,
            @Query("isSwitchVisitorMode") String isSwitchVisitorMode);

    @GET("radar-monitors/v8/radar/monitor/count")
    io.reactivex.Single<BaseBean<MonitorCountRes>> getMonitorCount();

    /**
     * Uses the same path as getHistoryTotal. The only difference is this optional historyType key.
     */
    @GET("winhc-relation-ship/search/history/count")
    io.reactivex.Single<BaseBean<Integer>> getSearchHistoryCount(@Query("historyType") Integer historyType);

    @GET("firefly-erp/eci/land/mortgage/debt")
    io.reactivex.Single<BaseBean<DebtChuzhiBean>> getLandMortgageDebt(@Query("companyId") String companyId);

    @GET("winhc-lawyer-service/workbench/lawyer/score")
    io.reactivex.Single<BaseBean<LawyerServiceDataResp>> getLawyerScore(
            @Query("month") String month,
            @Query("lawyerUserId") String lawyerUserId);

    @GET("winhc-receivables-service/accountBill/userlimit/equity")
    io.reactivex.Single<BaseBean<VipAccountLimitRes>> getVipAccountLimit();

    @GET("lawyer-workbench/risk/group/risk/sp")
    Single<BaseBean<List<PartnerGroupInfoReps.PartnerRiskInfo>>> getRiskSpList(@Query("id") String id);

    @GET("firefly-erp/eci/legalEye/hdLimit")
    io.reactivex.Single<BaseBean<DeadBeatDetailBean>> getDeadbeatDetail(
            @Query("companyName") String companyName,
            @Query("keyNo") String keyNo);

    @GET("firefly-login/wxbind")
    Single<BaseBean<WXOperateRes>> getWxBindStatus();

    @GET("lawyer-workbench/person/exist")
    io.reactivex.Single<BaseBean<Boolean>> checkPersonExist(@Query("humanId") String humanId);

    @GET("winhc-member-equity/memberEquity/query/monitor")
    Single<BaseBean<Integer>> getMonitorLimit();

    /**
     * dictKey is URL-encoded into the path, and a null value makes Retrofit throw before any
     * request is made.
     */
    @GET("win-coin/winCoins/open/dict/{dictKey}")
    io.reactivex.Single<BaseBean<CashOutRuleReps>> getWinCoinDict(@Path("dictKey") String dictKey);

    @GET("firefly-erp/appbanner/open/effective")
    io.reactivex.Single<BaseBean<List<BannerBean>>> getAppBannerInfo(
            @Query("category") int category,
            @Query("identity") Integer identity);

    @GET("winhc-receivables-service/nonpublicdebt/marquee")
    io.reactivex.Single<BaseBean<List<MarqReps>>> getMarqueeDebts();

    @GET("firefly-erp/eci/equity/creditor")
    io.reactivex.Single<BaseBean<DebtChuzhiBean>> getCreditorInfo(@Query("companyId") String companyId);

    @GET("winhc-lawyer-service/workbench/vipText")
    io.reactivex.Single<BaseBean<String>> getVipText();

    @GET("win-coin/winCoins/user/limit")
    io.reactivex.Single<BaseBean<VipSpecialUserRes>> getUserLimit(@Query("transType") String transType);

    @GET("winhc-lawyer-service/lawyerCooperate/reCheck")
    io.reactivex.Single<BaseBean<Boolean>> checkCooperateRecheck();

    @GET("firefly-erp/eci/land/mortgage/creditor")
    io.reactivex.Single<BaseBean<DebtChuzhiBean>> getLandMortgageCreditor(@Query("companyId") String companyId);

    @POST("win-coin/voucher/batch")
    io.reactivex.Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(@Body VoucherUseRequest request);

    @GET("win-coin/voucher/vip/check")
    io.reactivex.Single<BaseBean<Boolean>> checkVoucherVip();

    @PUT("radar-monitors/radar/cancel/monitor/{id}")
    io.reactivex.Single<BaseBean<Void>> cancelMonitor(@Path("id") String id);

    @GET("firefly-erp/assistant/custom")
    io.reactivex.Single<BaseBean<CustomerInfoRes>> getCustomerInfo();

    @GET("lawyer-workbench/lawyer/v2/aggcompany/lawyerlawfrim")
    io.reactivex.Single<BaseBean<List<AggCaseRes>>> getLawyerFirmCases(@Query("companyId") String companyId);

    @POST("lawyer-workbench/lawyer/profile/change")
    io.reactivex.Single<BaseBean<Boolean>> updateLawyerProfile();

    @GET("firefly-erp/public/common/phone/area")
    io.reactivex.Single<BaseBean<LocationBean>> getPhoneArea(@Query("mobileNo") String mobileNo);

    @GET("winhc-justice-service/justice/case/follow/quota")
    io.reactivex.Single<BaseBean<WaterRes>> getFollowQuota();

    @GET("firefly-erp/eci/equity/debt")
    io.reactivex.Single<BaseBean<DebtChuzhiBean>> getEquityDebt(@Query("companyId") String companyId);

    @GET("winhc-relation-ship/search/history/count")
    io.reactivex.Single<BaseBean<Integer>> getHistoryTotal();

    @GET("firefly-erp/eci/invoice/info")
    io.reactivex.Single<BaseBean<FapiaoBean>> getInvoiceInfo(@Query("companyId") String companyId);

    @POST("winhc-relation-ship/search/history/clear")
    io.reactivex.Single<BaseBean<Boolean>> clearSearchHistory();

    @GET("firefly-erp/eci/group/info")
    io.reactivex.Single<BaseBean<PartnerGroupInfoReps>> getGroupInfo(@Query("companyId") String companyId);

    @GET("winhc-legal-service/legalgroup/pub/role")
    io.reactivex.Single<BaseBean<String>> getLegalGroupRole();

    @GET("winhc-justice-service/justice/case/single/v8/id")
    io.reactivex.Single<BaseBean<String>> getCaseIdByNo(@Query("caseNo") String caseNo);

    @GET("win-coin/winCoins/winCoinProducts")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> queryCoinProductList(@Query("type") String type);

    /**
     * accId replaces the {accId} segment. A null or empty value cannot be put into a path, so
     * Retrofit rejects the call.
     */
    @GET("firefly-erp/userExts/open/userExt/{accId}")
    Single<BaseBean<LawyerMatchListBean.LawyerInfoJsonBeanBean>> queryUserIdByAccid(@Path("accId") String accId);

    @POST("win-coin/voucher/vip/send")
    Single<BaseBean<CoupoyBean>> sendVipVoucher();

    @GET("winhc-relation-ship/search/history/")
    Single<BaseBean<List<AdvHistoryRes>>> getAdvancedSearchHistory();

    /**
     * Same path, body and result type as updateSearchHistory, so the two methods send identical
     * requests.
     */
    @POST("winhc-relation-ship/search/history/rename")
    Single<BaseBean<Boolean>> renameSearchHistory(@Body AdvHistoryReq req);

    /**
     * Paging and serviceStatus are primitives, so all three keys appear on every request.
     */
    @GET("winhc-legal-service/customer/lawyer/page")
    Single<BaseBean<BaseBodyBean<LawyerXqReps>>> getLawyerCustomerPage(
            @Query("serviceStatus") int serviceStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Takes the same AggCaseReq as queryAggCases and gives the same result type; it posts to the
     * aggcompany path instead.
     */
    @POST("lawyer-workbench/lawyer/v2/aggcompany")
    Single<BaseBean<List<AggCaseRes>>> getAggCompanyList(@Body AggCaseReq request);

    @POST("winhc-relation-ship/search/history/")
    Single<BaseBean<Integer>> addSearchHistoryByType(@Query("historyType") Integer historyType);

    @POST("firefly-erp/custInfos/company/info/v2")
    Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryCompanyInfoV2(@Body AdvancedSearchRequestBean request);

    @GET("firefly-erp/eci/group/case")
    Single<BaseBean<PartnerGroupInfoReps.PartnerCaseInfo>> getPartnerCaseInfo(@Query("enterpriseGroupId") String groupId);

    /**
     * Either key may be null and is then dropped. Passing both as null sends no query at all.
     */
    @GET("firefly-erp/v1/claim/monitor/eci/info")
    Single<BaseBean<MonitorBean>> getMonitorEciInfo(@Query("companyName") String companyName, @Query("keyno") String keyno);

    @POST("winhc-relation-ship/search/history/rename")
    Single<BaseBean<Boolean>> updateSearchHistory(@Body AdvHistoryReq req);
}
