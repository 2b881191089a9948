/*
 * Thin wrapper over the Retrofit service UserMainService for the home, lawyer statistics,
 * discovery, follow and banner calls. The first constructor call asks HttpClientManager for the
 * service implementation and stores it in a static field, so every later instance reuses it. Each
 * method passes its arguments to the matching service method and returns that Single unchanged; no
 * request is sent until a caller subscribes. Only three methods add logic of their own: two build
 * a JsonObject body, and one fills the identity query from UserStatusHelper.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.UserStatusHelper;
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
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class UserMainBuild {

    /**
     * Shared by all instances and null until the first constructor runs, so methods must be called
     * on a constructed instance.
     */
    private static UserMainService mService;

    public UserMainBuild() {
        // Check-then-assign: the service is looked up once, and later constructions skip the
        // lookup.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(UserMainService.class);
        }
    }

    /**
     * lastUpdateTime goes unchanged into the query, and the area data comes back as an
     * AreaResponseBean.
     */
    public Single<BaseBean<AreaResponseBean>> updateUserAreaData(String lastUpdateTime) {
        return mService.updateUserAreaData(lastUpdateTime);
    }

    /**
     * 查询律师类型列表
     *
     * @return
     */
    public Single<BaseBean<List<String>>> getLawyerListByTypes() {
        return mService.getLawyerListByTypes();
    }

    /**
     * 获取个人今日数据
     *
     * @return
     */
    public Single<BaseBean<LawyerTodayInfo>> getWinhcLawyerTodayInfo() {
        return mService.getWinhcLawyerTodayInfo();
    }

    /**
     * 获取本月简要信息
     *
     * @return
     */
    public Single<BaseBean<LawyerInfoStatistics>> queryWinhcLawyerStatisticsInfo() {
        return mService.queryWinhcLawyerStatisticsInfo();
    }

    /**
     * 查询视频订单
     * @return
     */
    public Single<BaseBean<IndexOrderInfoReps>> queryIndexOrderInfo(){
        return mService.queryIndexOrderInfo();
    }
    /**
     * 设置今日应收
     *
     * @param todayProMoney
     * @return
     */
    public Single<BaseBean<Object>> setWinhcLawyerTopInfo(int todayProMoney) {
        // Builds the PUT body by hand, e.g. todayProMoney 150 gives {"receivable":150,"type":4};
        // type is fixed at 4 for every call.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("receivable", todayProMoney);
            object.addProperty("type", 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.setWinhcLawyerTopInfo(object);
    }

    /**
     * 查询用户案件机会
     *
     * @return
     */
    public Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex() {
        return mService.queryCaseChanceIndex();
    }

    /**
     * 查询今日说法
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(String pageNum, String pageSize) {
        // Identity is read from UserStatusHelper when this method runs, not when the Single is
        // subscribed, so a Single built before the identity changes still carries the old value.
        return mService.queryJinrishuofaList(pageNum, pageSize, UserStatusHelper.getIdentity());
    }

    /**
     * 判断律师信息是否完整
     *
     * @return
     */
    public Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo() {
        return mService.queryLawyerTipInfo();
    }

    /**
     * 查询失信/被执行人
     *
     * @return
     */
    public Single<BaseBean<List<CuserShixingReps>>> getShiXingInfo() {
        return mService.getShiXingInfo();
    }

    /**
     * 搜索功能
     *
     * @param searchConfigType （是 int）搜索类型(1.热点,2.观点,3.法条,4.裁判文书 - 精选,5.裁判文书,6.失信被执), param：
     * @return
     */
    public Single<BaseBean<List<MergeFindReps>>> searchDiscovery(int searchConfigType) {
        return mService.searchDiscovery(searchConfigType);
    }


    /**
     * 发现 热点列表
     *
     * @param identity 11 律师身份 10 法务身份 具体看后台身份表
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(String identity, int pageNum, int pageSize) {
        // Page number and size pass straight through as ints, and the page comes back wrapped in
        // BaseBodyBean.
        return mService.getHotSpotList(identity, pageNum, pageSize);
    }

    /**
     * 刷新
     *
     * @param articleId
     * @return
     */
    public Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(int articleId) {
        return mService.refreshArticleDiscovery(articleId);
    }

    /**
     * 获取债务Id
     * @return
     */
    public Single<BaseBean<Long>> addDebtAssessment(RequestDiagnoseBean requestBean) {
        // The assessment bean is posted as-is, and the result is a Long inside BaseBean.
        return mService.addDebtAssessment(requestBean);
    }


    /**
     * 发现资讯 列表
     *
     * @param identity 11 律师身份 10 法务身份 具体看后台身份表
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(String identity, int pageNum, int pageSize) {
        return mService.getDiscoverPageList(identity, pageNum, pageSize);
    }


    /**
     * 文章点赞取消点赞记录
     *
     * @return
     */
    public Single<BaseBean<Object>> articlePariseRecord(DiscoverPraiseRequest body) {
        return mService.articlePariseRecord(body);
    }

    /**
     * Posts a follow request, e.g. follows("42", "1") sends
     * {"bizId":"","followInfo":"42","type":"1"}; bizId is always blank, and both other fields go
     * as JSON strings.
     */
    public Single<BaseBean<FollowsBean>> follows(String id,String followType) {
        JsonObject object = new JsonObject();
        object.addProperty("bizId", "");
        object.addProperty("followInfo", id);
        object.addProperty("type", followType);
        return mService.follows(object);
    }

    /**
     * 查询APP活动设置跳转地址
     *
     * @return
     */
    public Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(String identity) {
        return mService.queryActivitySettingsInfo(identity);
    }

    /**
     * identity may be null, and Retrofit then leaves the identity query parameter out of the URL.
     */
    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        return mService.getAppBannerInfo(category, identity);
    }

    /**
     * Sends a DELETE with id filling the userId path segment, e.g. id 7 calls
     * firefly-erp/follows/cancelFollows/7; the Boolean result comes back inside BaseBean.
     */
    public Single<BaseBean<Boolean>> deletefollows(int id) {
        return mService.deletefollows(id);
    }

}
