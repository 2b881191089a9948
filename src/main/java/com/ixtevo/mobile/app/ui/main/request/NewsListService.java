package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.home.bean.ActivityResBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.ui.main.bean.CityPartnershipBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.HomeDataBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the news, case, partner, message and activity endpoints. Every method
 * returns a Single that only sends the request once it is subscribed, and each wraps its
 * payload in BaseBean. Several list endpoints declare the payload as String, so the caller parses
 * that JSON itself.
 */
public interface NewsListService {
    /**
     * Query parameters passed as null are left out of the URL by Retrofit. This is why the
     * optional filters here are boxed Integer or String rather than int: an int can never be
     * dropped and always goes out as its value.
     */
    @GET("firefly-erp/open/appNews/type")
    Single<BaseBean<List<NewsTypeBean>>> getTypeList();

    /**
     * 查询APP新闻列表（精英请求）
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/appNews/list")
    Single<BaseBean<String>> getAppNews(@Query("type") int type, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 查询APP新闻 资讯列表 (市场请求)
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/appNews/list")
    Single<BaseBean<String>> getAppNews(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 查询爱普大事件列表
     *
     * @return
     */
    @GET("firefly-erp/open/gladReports")
    Single<BaseBean<List<GladReportsBean>>> getGladReportsInfo();

    /**
     * 查询案例中心首焦信息
     *
     * @return
     */
    @GET("firefly-erp/caseInfos/open/exampleCases")
    Single<BaseBean<CaseAllDetailBean>> getExampleCasesInfo();

    /**
     * 查询APP banner信息
     *
     * @param category 1首页2：我的页面
     * @param identity （不是必填项）
     * @return
     */
    @GET("firefly-erp/appbanner/open/effective")
    Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);

    /**
     * 查询企业列表
     *
     * @return
     */
    @GET("firefly-erp/custInfos")
    Single<BaseBean<List<CompanyBean>>> queryCustInfo();

    /**
     * 企业信用查询(工商ECI)
     *
     * @param queryWord 搜索关键字
     * @param county    区县
     * @param city      城市
     * @param province  省份
     * @param pageIndex 页数
     * @param pageSize  每页数量
     * @return
     */
    @GET("firefly-erp/custInfos/open/Eci/multi")
    Single<BaseBean<String>> queryECI(@Query("companyName") String queryWord, @Query("county") String county,
                                  @Query("city") String city, @Query("province") String province, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 客户查询
     *
     * @param queryWord
     * @param companyType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String queryWord, @Query("companyType") Integer companyType,
                                  @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Company search with region codes and four levels of industry category. Any code passed as
     * null is omitted from the request, so the caller can filter on any subset of them. Paging
     * uses pageNum here, unlike queryECI, which uses pageIndex. The result is wrapped in
     * BaseBodyBean, not a raw String.
     */
    @GET("firefly-erp/custInfos/company/info")
    Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryBigDataECI(@Query("companyName") String queryWord,@Query("provinceCode") String provinceCode,@Query("cityCode") String cityCode,@Query("countyCode") String countyCode,
                                                        @Query("category2017FirstCode") String category2017First,@Query("category2017SecondCode") String category2017Second,@Query("category2017ThirdCode") String category2017Third,
                                                        @Query("category2017FourCode") String category2017Four,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 保存水源信息
     *
     * @return
     */
    @POST("firefly-erp/custInfos")
    Single<BaseBean<CompanyBean>> saveCustInfo(@Body CompanyBean body);


    /**
     * 申请加入律所工会
     *
     * @param body
     * @return
     */
    @POST("firefly-erp/lawfirms")
    Single<BaseBean<String>> applyJoinLawyerUnion(@Body JsonObject body);

    /**
     * 查询律所列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/listLawfirms")
    Single<BaseBean<List<LawyerFirmBean>>> queryLawfirms(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 查询律所详情
     *
     * @param lawfirmId
     * @return
     */
    @GET("firefly-erp/open/lawfirmDetails/{lawfirmId}")
    Single<BaseBean<LawyerFirmBean>> queryLawyerDetail(@Path("lawfirmId") long lawfirmId);

    /**
     * 查询胜诉案例列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/successCases")
    Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 查询胜诉案例详情
     *
     * @param id
     * @return
     */
    @GET("firefly-erp/open/successCases/{id}")
    Single<BaseBean<SuccessCaseBean>> querySuccessCaseDetail(@Path("id") int id);

    /**
     * 查询新闻列表
     *
     * @param categoryId 行业分类 id
     * @param newsType   新闻类型 1	通知类 2	会议类 3	培训类 4	活动类 5	荣誉/经验类 6	刊物编辑部 7	对外宣传 8	汇联智言 9	爱普大事记
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/fireflyNews")
    Single<BaseBean<String>> queryNewsList(@Query("categoryId") String categoryId, @Query("newsType") String newsType, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 查询新闻列表
     *
     * @param categoryId   行业分类 id
     * @param newsType     新闻类型 1	通知类 2	会议类 3	培训类 4	活动类 5	荣誉/经验类 6	刊物编辑部 7	对外宣传 8	汇联智言 9	爱普大事记
     * @param recommendTop 推荐标识 需要推荐传参数 false
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/open/fireflyNews")
    Single<BaseBean<String>> queryNewsList(@Query("categoryId") String categoryId, @Query("newsType") String newsType, @Query("recommendSign") String recommendTop, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 申请案例代理
     *
     * @param caseApply
     * @return
     */
    @POST("firefly-erp/caseInfos")
    Single<BaseBean<CaseCenterBean>> applyCase(@Body CaseApplyRequestbean caseApply);

    /**
     * 查询案件进度
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/caseProgress")
    Single<BaseBean<List<CaseCenterBean>>> queryCaseProgressList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 申请加入人民陪伴
     *
     * @param cityPartnershipBean
     * @return
     */
    @POST("firefly-erp/brokerInfos")
    Single<BaseBean<String>> applyCityPartnership(@Body CityPartnershipBean cityPartnershipBean);

    /**
     * 查询用户消息列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/messages")
    Single<BaseBean<List<CaseProgressMeassageBean>>> queryMessageList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("readStatus") String readStatus);

    /**
     * 设置消息 已读状态
     *
     * @param body
     * @return
     */
    @POST("firefly-erp/messages/read")
    Single<BaseBean<Object>> setMessagesReadStatus(@Body QueryMessageJsonBean body);


    /**
     * 今日说法
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/TodayView/open/list")
    Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("identity") String identity);


    /**
     * 专属律师风采查询
     *
     * @return
     */
    @GET("firefly-erp/open/academyMembers")
    Single<BaseBean<String>> queryProfessorPic(@Query("recommendSort") int recommendTop);


    /**
     * 查询APP活动列表
     *
     * @return
     */
    @GET("firefly-erp/activityremind/open/effective")
    Single<BaseBean<List<ActivityResBean>>> queryActivityInfo(@Query("identity") Integer identity);

    /**
     * 案件统计
     *
     * @return
     */
    @GET("firefly-erp/open/caseCount")
    Single<BaseBean<Integer>> getCaseCount();


    /**
     * 获取首页主要内容
     *
     * @return
     */
    @GET("firefly-erp/open/indexBasic")
    Single<BaseBean<HomeDataBean>> indexBasic();

    /**
     * 查询APP活动设置跳转地址
     *
     * @return
     */
    @GET("firefly-erp/AppAcitivity/open/list")
    Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(@Query("identity") String identity);

    /**
     * 查询活动开关
     *
     * @return
     */
    @GET("firefly-erp/open/activitySwitch")
    Single<BaseBean<String>> queryActivitySwitch();

    /**
     * 头条激活接口
     * os       操作系统 1：安卓系统；2：Ios 系统
     * muid     国际移动设备识别码
     * oaid     匿名设备标识
     */
    @GET("firefly-login/toutiao/open/activate")
    Single<BaseBean<Object>> activateTouTiao(@Query("muid") String muid, @Query("oaid") String oaid, @Query("os") String os);
}
