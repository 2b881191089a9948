/*
 * Pairs a presenter interface, whose calls each start a request for discover-screen data, with a
 * view interface whose show methods receive the results. Every presenter method returns void, so
 * each result has to come back through a callback such as the View2 methods. Both sides extend the
 * shared base types ActivityListener and LifecycleView.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no members of its own and only groups the two nested interfaces.
 */
public interface DiscoverContract2 {

    /**
     * Types differ for similar values. identity is a boxed Integer in getAppBannerInfo but a
     * String in getHotSpotList, getDiscoverPageList and queryActivitySettingsInfo. Paging values
     * are ints in two methods but Strings in queryFollowList.
     */
    interface Presenter extends ActivityListener {

        //banner图
        void getAppBannerInfo(int category,Integer identity);

        //安元热点
        void getHotSpotList(String identity,int pageNum,int pageSize);

        //安元-发现-滚动新闻条
        void getDiscoverPageList(String identity,int pageNum,int pageSize);

        /**
         * Takes only an article id, so any channel or filter must already be held by the
         * implementation.
         */
        void refreshArticleDiscovery(int articleId);

        /**
         * Like the other calls, it returns void and takes no callback, so its result can reach the
         * screen only through a View2 method that the implementation picks.
         */
        void searchDiscovery(int searchConfigType);

        //安元新闻详情
        void queryHotSpotDetail(String articleId,String nextType);

        //贴列表
        void queryFollowList(String pageNum,String pageSize);

        //贴筛选
        void queryFollowStatus(int articleId);

        //取消贴
        void deletefollows(int userId);

        //分享文章点赞
        void articlePariseRecord(DiscoverPraiseRequest discoverPraiseRequest);

        //债务评估
        void addDebtAssessment(RequestDiagnoseBean bean);

        //CaseBeyond -- 发现首页接口
        void queryCaseChanceIndex();

        //活动设置
        void queryActivitySettingsInfo(String identity);

        //律所律师日常工作排行榜
        void getWinhcLawyerTodayInfo();

        //律所律师统计信息
        void queryWinhcLawyerStatisticsInfo();

        //今日说法
        void queryLawyerTipInfo();

    }

    /**
     * Wrapping varies between callbacks. showHotSpotList and showDiscoverPage receive a
     * BaseBodyBean around DiscoverReps, while showDiscover gets a bare DiscoverReps. showData and
     * showWinhcData take Object and need a cast before specific members can be used. showResult
     * and showCount take a boxed Boolean and a boxed Long, so either may be null.
     */
    interface View2 extends LifecycleView {

        //banner图
        void showBanners(List<BannerBean> bean);

        //安元热点
        void showHotSpotList(BaseBodyBean<DiscoverReps> bean);

        //安元-发现-滚动新闻条
        void showDiscoverPage(BaseBodyBean<DiscoverReps> bean);

        void showDiscover(DiscoverReps bean);

        void showAnyuanIndex(AnyuanIndexReps bean);

        //点赞
        void showResult(Boolean bean);

        //统计
        void showCount(Long count);

        //关注列表
        void showFollows(FollowsBean bean);

        //她说 数据
        void showData(Object reps);

        //今日说法列表
        void showJinrishuofaList(ArrayList<JinrishuofaEntity> jinrishuofas);

        //短视频数据
        void showMergeFind(List<MergeFindReps> mergeFindReps);

        //CaseBeyond-发现中去
        void showWinhcData(Object reps);

        //活动设置
        void showActivitySettings(ActivitySettingsEntity reps);

        //律所律师日常工作排行榜
        void showLawyerTodayInfo(LawyerTodayInfo reps);

        //律所律师统计信息
        void showLawyerStatistics(LawyerInfoStatistics reps);

        //今日说法
        void showLawTips(LawTipsEntity reps);

    }
}
