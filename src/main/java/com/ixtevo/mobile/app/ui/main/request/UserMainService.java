/*
 * Declares the Retrofit HTTP endpoints that UserMainBuild calls, each returning an RxJava Single
 * of a BaseBean-wrapped payload. The paths are relative and span several service prefixes,
 * including firefly-erp, firefly-lawyer-service, lawyer-workbench, case-chance,
 * firefly-justice-service and firefly-discovery-service, so all of them resolve against the base
 * URL of the Retrofit instance that creates the implementation. Reads use GET with @Query or @Path
 * values. Writes use POST, PUT or DELETE, with request bodies either as typed beans or as
 * JsonObject instances built in UserMainBuild. The banner, activity-settings and today-view
 * endpoints use the same paths and query names as NewsListService.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.AreaResponseBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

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
 * Retrofit drops String or Integer query values that are null from the URL, while int parameters
 * are always sent; for example, getAppBannerInfo(1, null) requests
 * firefly-erp/appbanner/open/effective?category=1. For the methods that take a JsonObject body,
 * the field names live in UserMainBuild, because this interface fixes only the verb and path.
 * deletefollows names its parameter id but fills the {userId} segment, and refreshArticleDiscovery
 * puts articleId into the path rather than the query.
 */
public interface UserMainService {

    /**
     * 获取首页banner图
     *
     * @return
     */
    @GET("firefly-erp/appbanner/open/effective")
    Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);

    /**
     * 查询APP活动设置跳转地址
     *
     * @return
     */
    @GET("firefly-erp/AppAcitivity/open/list")
    Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(@Query("identity") String identity);

    /**
     * 获取本月简要信息
     *
     * @return
     */
    @GET("firefly-lawyer-service/lawyerStatistics")
    Single<BaseBean<LawyerInfoStatistics>> queryWinhcLawyerStatisticsInfo();

    /**
     * 获取视频订单询问信息
     *
     * @return
     */
    @GET("firefly-lawyer-service/lawyerService/alert")
    Single<BaseBean<IndexOrderInfoReps>> queryIndexOrderInfo();

    /**
     * 设置今日应收
     *
     * @param body
     * @return
     */
    @PUT("firefly-lawyer-service/lawyerStatistics/switch")
    Single<BaseBean<Object>> setWinhcLawyerTopInfo(@Body JsonObject body);


    /**
     * 判断律师信息是否完整
     *
     * @return
     */
    @GET("lawyer-workbench/lawyer/profile/uncomplete/tip")
    Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo();

    /**
     * 查询今日说法
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/TodayView/open/list")
    Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("identity") String identity);


    /**
     * 查询律师类型列表
     *
     * @return
     */
    @GET("lawyer-workbench/lawyer/profile/open/types")
    Single<BaseBean<List<String>>> getLawyerListByTypes();

    /**
     * 个人今日数据
     *
     * @return
     */
    @GET("firefly-lawyer-service/lawyerStatistics/today")
    Single<BaseBean<LawyerTodayInfo>> getWinhcLawyerTodayInfo();


    /**
     * 查询用户案件机会
     *
     * @return
     */
    @GET("case-chance/casechance/open/columbus")
    Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex();


    /**
     * 查询失信/被执行人
     *
     * @return
     */
    @GET("firefly-justice-service/credit/open/index")
    Single<BaseBean<List<CuserShixingReps>>> getShiXingInfo();

    /**
     * 搜索功能
     *
     * @param searchConfigType （是 int）搜索类型(1.热点,2.观点,3.法条,4.裁判文书 - 精选,5.裁判文书,6.失信被执), param：
     * @return
     */
    @GET("firefly-discovery-service/searchDiscovery/open/list")
    Single<BaseBean<List<MergeFindReps>>> searchDiscovery(@Query("searchConfigType") int searchConfigType);

    /**
     * 发现热点列表
     *
     * @return
     */
    @GET("firefly-discovery-service/articleDiscovery/open/hotspot")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(@Query("identity") String identity, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 文章点赞取消点赞记录
     *
     * @return
     */
    @POST("firefly-discovery-service/articlePariseRecord")
    Single<BaseBean<Object>> articlePariseRecord(@Body DiscoverPraiseRequest body);

    /**
     * 刷新
     *
     * @param articleId
     * @return
     */
    @GET("firefly-discovery-service/articleDiscovery/open/refresh/{articleId}")
    Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(@Path("articleId") int articleId);



    /**
     * 获取债务Id
     *
     * @return
     */
    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean requestBean);

    /**
     * 发现资讯列表
     *
     * @return
     */
    @GET("firefly-discovery-service/articleDiscovery/open/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(@Query("identity") String identity, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 关注
     *
     * @return
     */
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject body);

    /**
     *
     * 取消关注
     * @return
     */
    @DELETE("firefly-erp/follows/cancelFollows/{userId}")
    Single<BaseBean<Boolean>> deletefollows(@Path("userId") int id);

    /**
     * GET with lastUpdateTime as its only query value; a null String leaves the parameter off,
     * while a value T yields area/open/update?lastUpdateTime=T, and the reply maps to
     * AreaResponseBean through BaseBean.
     */
    @GET("firefly-lawyer-service/area/open/update")
    Single<BaseBean<AreaResponseBean>> updateUserAreaData(@Query("lastUpdateTime") String lastUpdateTime);
}
